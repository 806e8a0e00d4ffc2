/*
 * Runs the start screen, where three plan buttons get their prices from a daily price request and
 * four text links open static pages. onCreate checks connectivity, shows the spinner and asks
 * APIUtils for the prices, with this activity as the callback. Either onResponse or
 * onNetworkFailure then hides the spinner. On HTTP 200 the body is parsed with Gson, and the
 * basic, standard and premium strings of the first price entry become both the button labels and
 * the integer amounts handed to Pop, Popb and Popc. The shown code sets no click listener on the
 * buttons before that response arrives.
 */
package com.evretra.megababy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evretra.megababy.kuttybabyservices.APIUtils;
import com.evretra.megababy.model.PriceUpdateDetails;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class FirstActivity extends Activity implements APIUtils.OnApiResponse {

    /**
     * Spinner that is visible only while the price request is in flight.
     */
    ProgressBar progressBar;
    /**
     * Plan buttons whose text and click listeners are set in onResponse.
     */
    Button  b1,b2,b3;
    TextView terms,privacy,disclaimer,refunds;

    /**
     * Starts true; checkConnection sets it to false when no network is found, and nothing shown
     * sets it back.
     */
    private boolean InternetCheck = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);

        b1 = findViewById(R.id.b1);
        b2 = findViewById(R.id.b2);
        b3 = findViewById(R.id.b3);
        progressBar=findViewById(R.id.progress_circular);
        // Hidden until a request is actually sent, so an offline launch shows no spinner.
        progressBar.setVisibility(View.GONE);

       terms = findViewById(R.id.terms_use);
       terms.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent b=new Intent(FirstActivity.this.getApplicationContext(),Terms.class);
               startActivity(b);
           }
       });

        privacy = findViewById(R.id.privacy_policy);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent c=new Intent(FirstActivity.this.getApplicationContext(),Privacy.class);
                startActivity(c);
            }
        });

        disclaimer = findViewById(R.id.disclaimer);
        disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent c=new Intent(FirstActivity.this.getApplicationContext(),Disclaimer.class);
                startActivity(c);
            }
        });

        refunds = findViewById(R.id.refunds);
        refunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent d=new Intent(FirstActivity.this.getApplicationContext(),Refunds.class);
                startActivity(d);
            }
        });

        // The request goes out only when a network is active or connecting; otherwise the user
        // just gets a toast and the buttons stay unwired.
        if(checkConnection()){
            progressBar.setVisibility(View.VISIBLE);
            // The second argument is passed to APIUtils as given; neither callback here reads its
            // apiKind.
            APIUtils.getInstance().getDailyUpdatePrice(this, 1);
        }else{
            Toast.makeText(this,"Please check the Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

        @Override
        public void onResponse(int apiKind, Response<ResponseBody> response) {

            // Only status 200 counts as success, so even another 2xx code takes the failure branch
            // below.
            if (response.code()== 200) {

                try {
                    progressBar.setVisibility(View.GONE);
                    // Reads the whole body at once and decodes it with the platform default
                    // charset.
                    String updateDailyResponse = new String(response.body().bytes());

                    Gson gson = new Gson();
                    // Only the entry at index 0 of the price list is used for all three plans.
                    PriceUpdateDetails dailyUpdateModel = gson.fromJson(updateDailyResponse, PriceUpdateDetails.class);
                    b1.setText("BASIC - Rs: "+dailyUpdateModel.getPriceDetails().get(0).getKuttiBasic());
                    // Kept as a final String so the listener can capture it; it is converted to an
                    // int only on click, so "1500" becomes the extra 1500.
                    final String basic = dailyUpdateModel.getPriceDetails().get(0).getKuttiBasic();
                    Log.e("onResponsesuuccess1: " , basic);

                    // Set only after a successful parse; a later response would replace this
                    // listener with one holding the new price.
                    b1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent a=new Intent(FirstActivity.this.getApplicationContext(),Pop.class);
                            a.putExtra("category_id1",Integer.parseInt(basic));
                            startActivity(a);
                        }
                    });

                    b2.setText("STANDARD - Rs: "+dailyUpdateModel.getPriceDetails().get(0).getKuttiStandard());
                    final String standard = dailyUpdateModel.getPriceDetails().get(0).getKuttiStandard();
                    Log.e("onResponsesuuccess2: " , standard);

                    b2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent b=new Intent(FirstActivity.this.getApplicationContext(),Popb.class);
                            b.putExtra("category_id2",Integer.parseInt(standard));
                            startActivity(b);
                        }
                    });

                    b3.setText("PREMIUM - Rs: "+dailyUpdateModel.getPriceDetails().get(0).getKuttiPremium());
                    final String premium = dailyUpdateModel.getPriceDetails().get(0).getKuttiPremium();
                    Log.e("onResponsesuuccess3: " , premium);

                    b3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent c=new Intent(FirstActivity.this.getApplicationContext(),Popc.class);
                            c.putExtra("category_id3",Integer.parseInt(premium));
                            startActivity(c);
                        }
                    });

                } catch (IOException | RuntimeException e) {
                    // A failure while reading or parsing the body, or an empty price list, lands here.
                    progressBar.setVisibility(View.GONE);
                    // The message is the same as for a non-200 status, so the two cases look
                    // identical to the user.
                    Toast.makeText(this,"Something went wrong", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                // Any status other than 200 ends here without reading the body.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this,"Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }

    /**
     * Called when the request fails at the network level; it uses the same message as an offline
     * launch.
     */
    @Override
    public void onNetworkFailure(int apiKind) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this,"Please check the Internet Connection", Toast.LENGTH_SHORT).show();

    }

        /**
         * True only when there is an active network that is connected or connecting; with no
         * active network getActiveNetworkInfo returns null, giving false.
         */
        public boolean isOnline() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
}

    /**
     * Returns the isOnline result and, when offline, also clears InternetCheck.
     */
    public boolean checkConnection(){
        if(isOnline()) {
            return true;
        }
        InternetCheck=false;
        return InternetCheck;
    }
    }
