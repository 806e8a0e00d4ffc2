/*
 * Checks the plan screens. Pop, Popb and Popc show a price passed in the extras category_id1,
 * category_id2 and category_id3, while Popd and Popf send fixed prices. On every screen, one
 * button must start MainActivity with the amount and plan name. The other must start FirstActivity
 * and finish the screen.
 */
package com.evretra.megababy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlanScreensTest {

    /** Starts the plan screen with a price in its extra and checks that it shows the price. */
    private Activity openPriced(Class<? extends Activity> screen, String key, int textId) {
        // 2100 differs from both fixed prices, so a screen that ignored the extra would fail the
        // text check or the amount check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, 2100);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals("2100", ((TextView) activity.findViewById(textId)).getText().toString());
        return activity;
    }

    /** Proceed starts MainActivity with the plan; back starts FirstActivity and finishes. */
    private Intent proceedAndBack(Activity activity, int proceedId, int backId, int amount, String planid) {
        activity.findViewById(proceedId).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call gets the back
        // click's intent, not this one again.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(amount, main.getIntExtra("amount", 0));
        assertEquals(planid, main.getStringExtra("planid"));

        activity.findViewById(backId).performClick();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return main;
    }

    @Test
    public void pricedPlansShowTheirPriceAndSendIt() {
        Intent basic = proceedAndBack(openPriced(Pop.class, "category_id1", R.id.text_1), R.id.o1, R.id.g1, 2100, "BASIC");
        // Getting 2100 back as the amount shows that the priced screen forwards the price it was
        // given.
        assertEquals("megababy", basic.getStringExtra("megababy"));
        Intent standard = proceedAndBack(openPriced(Popb.class, "category_id2", R.id.text_2), R.id.o2, R.id.g2, 2100, "STANDARD");
        assertEquals("megababy", standard.getStringExtra("megababy"));
        Intent premium = proceedAndBack(openPriced(Popc.class, "category_id3", R.id.text_3), R.id.o3, R.id.g3, 2100, "PREMIUM");
        assertEquals("megababy", premium.getStringExtra("megababy"));
    }

    @Test
    public void fixedPlansSendTheirOwnPrice() {
        Intent general = proceedAndBack(Robolectric.setupActivity(Popd.class), R.id.o4, R.id.g4, 4000, "GENERAL");
        // Unlike the priced plans, these send no "megababy" extra, so getStringExtra gives null.
        assertEquals(null, general.getStringExtra("megababy"));
        Intent royal = proceedAndBack(Robolectric.setupActivity(Popf.class), R.id.o6, R.id.g6, 9000, "ROYAL BABY");
        assertEquals(null, royal.getStringExtra("megababy"));
    }
}
