/*
 * Robolectric tests of the home screen covering several behaviours. They check which activity or
 * store page each row starts, the offline toast, the reset and refresh menu items, and the drawer
 * with the Back button. They also check that only the first start initializes ads. Each test gets
 * a MainActivity built with setup(), so it has been through create, start and resume. Started
 * activities are read back from the shadow as queued intents rather than launched.
 */
package com.calvevel.comptianetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import client.AdsInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity home = buildActivity(MainActivity.class).setup().get();

    /**
     * A null view still reaches the list's item click listener. getNextStartedActivity removes and
     * returns the next queued intent, or null when nothing was started.
     */
    private Intent clickRow(int position) {
        ((ListView) home.findViewById(R.id.mainList)).performItemClick(null, position, position);
        return shadowOf(home).getNextStartedActivity();
    }

    private void assertRelaunched() {
        // A relaunch appears as MainActivity starting itself while the current instance is
        // finishing.
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void quizRowStartsTopicX() {
        Intent intent = clickRow(0);
        assertEquals(TestSeries.class.getName(), intent.getComponent().getClassName());
        assertEquals("x", intent.getStringExtra("TOPIC"));
    }

    @Test
    public void storeRowsOpenAdFreeAppAndThisApp() {
        // Each clickRow call consumes its own intent, so the two checks do not see each other's
        // intent.
        assertEquals("market://details?id=com.example.certquiz.adsfree", clickRow(1).getDataString());
        assertEquals("market://details?id=com.calvevel.comptianetwork", clickRow(2).getDataString());
    }

    @Test
    public void offlineRowsOnlyToast() {
        // With no active network every row click is expected to start nothing, and the latest
        // toast carries the connection message.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int row = 0; row < 3; row++) {
            assertNull(clickRow(row));
        }
        assertEquals("Please connect to Internet, App requires light Internet for Questions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetZeroesScoresOnlyOnYes() {
        SharedPreferences scores = home.getSharedPreferences("x", Context.MODE_PRIVATE);
        scores.edit().putInt("x0", 9).putInt("x1", 4).apply();
        // No is clicked before Yes, so the scores must survive a No before a Yes zeroes them.
        // Idling the main looper runs the queued dismissal and click work before the checks.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            shadowOf(home).clickMenuItem(R.id.action_settings);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            // The -1 default tells a removed key from a zeroed one, so removing instead of zeroing
            // fails this check.
            assertEquals(button == AlertDialog.BUTTON_NEGATIVE ? 9 : 0, scores.getInt("x0", -1));
            assertEquals(button == AlertDialog.BUTTON_NEGATIVE ? 4 : 0, scores.getInt("x1", -1));
        }
        assertRelaunched();
    }

    @Test
    public void refreshRelaunches() {
        shadowOf(home).clickMenuItem(R.id.action_refresh);
        assertRelaunched();
    }

    @Test
    public void navigationButtonOpensDrawerAndBackClosesIt() {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Clicks each ImageButton child of the toolbar, which includes the navigation button the
        // drawer toggle listens on.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(drawer.isDrawerOpen());
        // The first Back closes the open drawer and keeps the activity. The second, with the
        // drawer closed, finishes it.
        home.onBackPressed();
        assertFalse(drawer.isDrawerOpen());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void firstStartInitializesAdsLaterStartsOnlyAskStatus() {
        AdsInitializer ads = AdsInitializer.getInstance();
        // The initializer is a process-wide singleton, so the test resets initialized and queues
        // one callback. After the first start the callback has run and the queue is empty. The
        // second start must not initialize again, so the count stays 1.
        ads.initialized = false;
        int[] told = {0};
        ads.listeners.add(() -> told[0]++);
        for (int start = 0; start < 2; start++) {
            buildActivity(MainActivity.class).setup();
            assertTrue(ads.initialized && !ads.initializing && ads.listeners.isEmpty());
            assertEquals(1, told[0]);
        }
    }
}
