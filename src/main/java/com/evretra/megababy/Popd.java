/*
 * Offers a fixed-price plan with no price lookup. Going back restarts FirstActivity, and
 * continuing opens MainActivity with the amount 4000 and the plan id "GENERAL".
 */
package com.evretra.megababy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Popd extends Activity {
    Button g4,o4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popd);
        g4=findViewById(R.id.g4);
        o4=findViewById(R.id.o4);

        g4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new FirstActivity and then finishes this screen.
                Intent a=new Intent(Popd.this.getApplicationContext(),FirstActivity.class);
                startActivity(a);
                finish();
            }
        });

        o4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent b=new Intent(Popd.this.getApplicationContext(),MainActivity.class);
                // The amount is a constant here rather than an intent extra, and no "megababy"
                // extra is added.
                b.putExtra("amount",4000);
                b.putExtra("planid", "GENERAL");
                startActivity(b);
            }
        });

    }
}
