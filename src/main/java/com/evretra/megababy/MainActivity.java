/*
 * Confirms the chosen plan by reading two extras from the starting intent and showing them as one
 * line.
 */
package com.evretra.megababy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the plan chosen on a plan screen, with the amount that it sends.
 */
public class MainActivity extends Activity {
    TextView plan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        plan=findViewById(R.id.plan);
        // A missing "amount" shows as 0 and a missing "planid" as the text null; STANDARD with
        // 2500 gives "STANDARD - Rs: 2500".
        plan.setText(getIntent().getStringExtra("planid")+" - Rs: "+getIntent().getIntExtra("amount",0));
    }
}
