/*
 * Checks the secondary screens: each of FirstActivity's four links must start its page, and
 * MainActivity must show the plan passed to it. Each page is then created from the started intent.
 * Its first content child is read as a TextView whose text must begin with the page title.
 */
package com.evretra.megababy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Clicks the link, opens the screen that it starts and checks that the screen shows its title. */
    private void checkLink(FirstActivity first, int linkId, Class<? extends Activity> screen, String title) {
        first.findViewById(linkId).performClick();
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured intent rather than a new one shows that the started intent
        // itself can launch the page.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Requires each page layout's root to be a TextView; any other root throws
        // ClassCastException here.
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith(title));
    }

    @Test
    public void linksOpenTheirPages() {
        // Offline, so that FirstActivity makes no price call.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // setupActivity runs onCreate through onResume, so the links are wired before checkLink
        // clicks them.
        FirstActivity first = Robolectric.setupActivity(FirstActivity.class);
        checkLink(first, R.id.terms_use, Terms.class, "Terms of use");
        checkLink(first, R.id.privacy_policy, Privacy.class, "Privacy policy");
        checkLink(first, R.id.disclaimer, Disclaimer.class, "Disclaimer");
        checkLink(first, R.id.refunds, Refunds.class, "Refunds");
    }

    @Test
    public void mainActivityShowsTheChosenPlan() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("amount", 2500).putExtra("planid", "STANDARD");
        // The int 2500 and the string "STANDARD" cover both extras that MainActivity reads.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("STANDARD - Rs: 2500", activity.plan.getText().toString());
    }
}
