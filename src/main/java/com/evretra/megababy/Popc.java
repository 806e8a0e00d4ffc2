/*
 * Shows the premium plan amount received from FirstActivity. The user can return to the price
 * screen or continue to MainActivity with that amount and the plan id "PREMIUM".
 */
package com.evretra.megababy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Popc extends Activity {
    Button g3,o3;
    TextView textView_3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popc);
        g3=findViewById(R.id.g3);
        o3=findViewById(R.id.o3);
        textView_3=findViewById(R.id.text_3);

        // Read from the "category_id3" extra; when it is absent, 1000 is shown and forwarded.
        final int premium_amount = getIntent().getIntExtra("category_id3", 1000);
        textView_3.setText(String.valueOf(premium_amount));

        g3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new FirstActivity, which fetches prices again, and then closes this
                // screen.
                Intent a=new Intent(Popc.this.getApplicationContext(),FirstActivity.class);
                startActivity(a);
                finish();
            }
        });

        o3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen stays open under MainActivity, because nothing here calls finish().
                Intent b=new Intent(Popc.this.getApplicationContext(),MainActivity.class);
                b.putExtra("amount",premium_amount);
                b.putExtra("planid", "PREMIUM");
                b.putExtra("megababy", "megababy");
                startActivity(b);
            }
        });

    }
}
