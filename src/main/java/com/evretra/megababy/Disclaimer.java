/*
 * Displays the disclaimer text from its layout; it reads no intent extras and keeps no state
 * between launches.
 */
package com.evretra.megababy;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened from the disclaimer link on FirstActivity. It only sets its layout.
 */
public class Disclaimer extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies all the content here, so the page's text changes only in
        // activity_disclaimer.
        setContentView(R.layout.activity_disclaimer);
    }
}
