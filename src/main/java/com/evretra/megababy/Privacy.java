/*
 * Displays the privacy policy text from its layout; it reads no intent extras and keeps no state
 * between launches.
 */
package com.evretra.megababy;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened from the privacy policy link on FirstActivity. It only sets its layout.
 */
public class Privacy extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
