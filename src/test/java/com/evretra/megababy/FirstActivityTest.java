/*
 * Checks how FirstActivity loads plan prices when it starts. Each test queues one reply on a local
 * MockWebServer, whose address is set as the base URL before the activity starts; afterwards the
 * property is cleared and the server stopped. Because the Retrofit callback is posted to the main
 * looper, startAndWait idles that looper until the progress bar stops being visible.
 */
package com.evretra.megababy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server and queued
     * replies never carry over.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointAtServer() throws Exception {
        server.start();
        // Must be set before setupActivity, because APIUtils reads it when the request is built;
        // url("/") ends in the slash Retrofit needs.
        System.setProperty("megababy.baseUrl", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("megababy.baseUrl");
        server.shutdown();
    }

    private FirstActivity startAndWait() throws InterruptedException {
        FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);
        // At most 200 rounds of 20 ms, about 4 s. Sleeping lets the network thread finish, and
        // idle() runs the posted callback. If the bar never hides, the loop simply ends and the
        // asserts fail.
        for (int i = 0; i < 200 && activity.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private Intent click(FirstActivity activity, View button) {
        button.performClick();
        // Gives null when the click started nothing, which the server-error test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsPricesAndOpensEachPlan() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"priceDetails\":[{\"kuttiBasic\":\"1500\",\"kuttiStandard\":\"2500\",\"kuttiPremium\":\"3500\"}]}"));
        FirstActivity activity = startAndWait();

        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("BASIC - Rs: 1500", activity.b1.getText().toString());
        assertEquals("STANDARD - Rs: 2500", activity.b2.getText().toString());
        assertEquals("PREMIUM - Rs: 3500", activity.b3.getText().toString());

        Intent pop = click(activity, activity.b1);
        assertEquals(Pop.class.getName(), pop.getComponent().getClassName());
        // The price arrives as an int extra though the reply holds the string "1500", so it must
        // have been parsed; 0 would mean the extra is missing.
        assertEquals(1500, pop.getIntExtra("category_id1", 0));
        Intent popb = click(activity, activity.b2);
        assertEquals(Popb.class.getName(), popb.getComponent().getClassName());
        assertEquals(2500, popb.getIntExtra("category_id2", 0));
        Intent popc = click(activity, activity.b3);
        assertEquals(Popc.class.getName(), popc.getComponent().getClassName());
        assertEquals(3500, popc.getIntExtra("category_id3", 0));
    }

    @Test
    public void serverErrorLeavesButtonsAsLaidOut() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        FirstActivity activity = startAndWait();

        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // A 500 still reaches onResponse, so this toast shows instead of the connection message
        // used for transport failures.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("BASIC", activity.b1.getText().toString());
        assertEquals(null, click(activity, activity.b1));
    }

    @Test
    public void emptyPriceListLeavesButtonsAsLaidOut() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"priceDetails\":[]}"));
        FirstActivity activity = startAndWait();

        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("BASIC", activity.b1.getText().toString());
    }

    @Test
    public void transportFailureAsksForConnection() throws Exception {
        // Stopped before any request, so the connection fails and the network-failure path runs.
        server.shutdown();
        FirstActivity activity = startAndWait();

        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("Please check the Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineAsksForConnectionWithoutRequest() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network FirstActivity sends nothing, so no waiting is needed; the zero
        // request count confirms this.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);

        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("Please check the Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }
}
