/*
 * Robolectric tests that drive MainActivity through its navigation drawer. Each item is triggered
 * through the NavigationView menu, and then the next started intent, a toast or the finishing
 * state is checked. Billing results arrive off the main thread, so await polls while idling the
 * main looper. Owned purchases are set with setOwnedPurchasesForTest before an activity is built,
 * and emptied after every test so they cannot leak into the next.
 */
package com.norsara.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The drawer's items, Back, and the remove-ads purchase through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @After
    public void emptyStore() {
        // The owned-purchase list is static, so without this a purchase from one test would still
        // be owned in the next.
        a_2.setOwnedPurchasesForTest(Collections.emptyList());
    }

    static void select(MainActivity activity, int item) {
        // performIdentifierAction runs the item as a tap would; the idle then runs anything the
        // handler posted to the main looper.
        menu(activity).performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Menu menu(MainActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    /** Billing answers from a background thread; this idles the main thread until it is seen. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Five-second limit, checked every 10 ms. The looper is idled on each pass so that
        // main-thread callbacks can update toasts and preferences.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void shareContactRateUpgradeAndMoreStartTheirIntents() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        select(activity, R.id.nav_share);
        // getNextStartedActivity hands back started intents one at a time in order, so each select
        // is checked against its own intent.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.norsara.javascript"));

        select(activity, R.id.nav_send);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The feedback email is wrapped in a chooser, and the actual send intent is its
        // EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"support@mailbox.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback about JavaScript application", email.getStringExtra(Intent.EXTRA_SUBJECT));

        select(activity, R.id.rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.norsara.javascript",
                shadowOf(activity).getNextStartedActivity().getDataString());
        select(activity, R.id.upgrade);
        assertEquals("https://play.google.com/store/apps/details?id=com.norsara.javascript1",
                shadowOf(activity).getNextStartedActivity().getDataString());
        select(activity, R.id.more);
        assertEquals("market://search?q=pub:Sample Publisher", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesAnOpenDrawerFirstAndExitFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        activity.onBackPressed();
        // The drawer slides shut as it is drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 30 frames of 20 ms give the closing animation 600 ms of clock time, with a draw for each
        // step.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The first Back only closes the drawer; the second, with the drawer shut, finishes the
        // activity.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A fresh activity is needed, since the first one is already finishing.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(other, R.id.exit);
        assertTrue(other.isFinishing());
    }

    @Test
    public void removeAdsAnswersNotReadyThenCanceled() throws Exception {
        // Setup finishes on the main thread a moment after onCreate.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        menu(activity).performIdentifierAction(R.id.remove_ads, 0);
        assertEquals("Billing service not ready. Please try again in a moment.", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        select(activity, R.id.remove_ads);
        assertEquals("Purchase canceled.", ShadowToast.getTextOfLatestToast());
        // A canceled flow must leave the ads_disabled preference unset.
        assertFalse(activity.getSharedPreferences("MyAdPrefs", Context.MODE_PRIVATE).getBoolean("ads_disabled", false));
    }

    @Test
    public void aPaidPurchaseIsAcknowledgedAndStoredAsAdsDisabled() throws Exception {
        // One owned purchase of js_ads_remove, registered before the activity is built so that it
        // is present from the first billing answer.
        Purchase paid = new Purchase(Collections.singletonList("js_ads_remove"), 1, "token-1");
        a_2.setOwnedPurchasesForTest(Collections.singletonList(paid));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Both the toast and the stored preference must be seen, since either one could appear
        // before the other.
        await(() -> "Purchase acknowledged!".equals(ShadowToast.getTextOfLatestToast())
                && activity.getSharedPreferences("MyAdPrefs", Context.MODE_PRIVATE).getBoolean("ads_disabled", false));
        assertTrue(paid.f());

        // After going home, the drawer menu no longer offers remove_ads.
        select(activity, R.id.home);
        assertFalse(menu(activity).findItem(R.id.remove_ads).isVisible());
    }
}
