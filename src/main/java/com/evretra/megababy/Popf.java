/*
 * Offers a fixed-price plan with no price lookup. Going back restarts FirstActivity, and
 * continuing opens MainActivity with the amount 9000 and the plan id "ROYAL BABY".
 */
package com.evretra.megababy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Popf extends Activity {

    Button g6,o6;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popf);
        g6=findViewById(R.id.g6);
        o6=findViewById(R.id.o6);

        g6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new FirstActivity and then finishes this screen.
                Intent a=new Intent(Popf.this.getApplicationContext(),FirstActivity.class);
                startActivity(a);
                finish();
            }
        });

        o6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent a=new Intent(Popf.this.getApplicationContext(),MainActivity.class);
                // The amount is a fixed constant, and, unlike in Pop, Popb and Popc, no "megababy"
                // extra is sent.
                a.putExtra("amount",9000);
                a.putExtra("planid","ROYAL BABY");
                startActivity(a);
            }
        });

    }
}
