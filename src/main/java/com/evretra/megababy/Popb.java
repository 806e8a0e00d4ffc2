/*
 * Shows the standard plan amount received from FirstActivity. The user can go back to the price
 * screen or continue to MainActivity with that amount and the plan id "STANDARD".
 */
package com.evretra.megababy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Popb extends Activity {
    Button g2,o2;
    TextView textView_2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popb);
        g2=findViewById(R.id.g2);
        o2=findViewById(R.id.o2);
        textView_2=findViewById(R.id.text_2);

        // Read from the "category_id2" extra; when it is absent, 1000 is shown and forwarded.
        final int standard_amount = getIntent().getIntExtra("category_id2", 1000);
        textView_2.setText(String.valueOf(standard_amount));

        g2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new FirstActivity, which reloads prices, and then finishes this screen.
                Intent a=new Intent(Popb.this.getApplicationContext(),FirstActivity.class);
                startActivity(a);
                finish();
            }
        });

        o2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without finish(), this screen remains on the back stack behind MainActivity.
                Intent b=new Intent(Popb.this.getApplicationContext(),MainActivity.class);
                b.putExtra("amount",standard_amount);
                b.putExtra("planid", "STANDARD");
                b.putExtra("megababy", "megababy");
                startActivity(b);
            }
        });

    }
}
