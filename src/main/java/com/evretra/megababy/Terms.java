/*
 * Displays the terms of use from its layout; it reads no intent extras and keeps no state between
 * launches.
 */
package com.evretra.megababy;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened from the terms link on FirstActivity. It only sets its layout.
 */
public class Terms extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
    }
}
