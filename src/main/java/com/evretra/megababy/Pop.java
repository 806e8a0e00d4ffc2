/*
 * Shows the basic plan amount received from FirstActivity and offers two choices. Going back
 * restarts the price screen, and continuing opens MainActivity with the amount and the plan id
 * "BASIC".
 */
package com.evretra.megababy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Pop extends Activity {
    Button g1,o1;
    TextView textView_1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop);
        g1=findViewById(R.id.g1);
        o1=findViewById(R.id.o1);
        textView_1=findViewById(R.id.text_1);

          // Read from the "category_id1" extra; when it is absent, 1000 is both shown and
          // forwarded.
          final int basic_amount =getIntent().getIntExtra("category_id1", 1000);
          textView_1.setText(String.valueOf(basic_amount));

          g1.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View view) {
                                   // Starts a fresh FirstActivity, which fetches prices again, and
                                   // then closes this screen.
                                   Intent a = new Intent(Pop.this.getApplicationContext(), FirstActivity.class);
                                   startActivity(a);
                                   finish();
                               }
          });

        o1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen stays open, so pressing back in MainActivity returns here.
                Intent b=new Intent(Pop.this.getApplicationContext(),MainActivity.class);
                b.putExtra("amount",basic_amount);
                b.putExtra("planid", "BASIC");
                // This marker extra is sent by Pop, Popb and Popc but not by Popd or Popf.
                b.putExtra("megababy", "megababy");
                startActivity(b);
            }
        });

    }
}
