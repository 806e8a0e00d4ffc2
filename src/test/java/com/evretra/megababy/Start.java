/*
 * Launches FirstActivity and waits up to 200 rounds of 50 ms, about 10 s, running the posted
 * main-thread work each round until the progress bar is no longer visible. It then prints the
 * three button labels. Nothing is asserted, so it passes whatever the server replies.
 */
package com.evretra.megababy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: FirstActivity under Robolectric, against the price server that the default
 * setting names (stubs/PriceServer.java), and prints what the three plan buttons show.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws InterruptedException {
        FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);
        for (int i = 0; i < 200 && activity.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(activity.b1.getText());
        System.out.println(activity.b2.getText());
        System.out.println(activity.b3.getText());
    }
}
