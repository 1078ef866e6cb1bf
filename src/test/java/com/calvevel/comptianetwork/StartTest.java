/*
 * Launches the app the way the launcher does, by resolving the package's launch intent to its
 * activity class, and builds that activity. The test then compares the home list's titles and
 * first texts with the expected three rows, printing them as well. The stored bests 12 and 18 for
 * topic x's two sets give the first row's 30 out of 40.
 */
package com.calvevel.comptianetwork;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: launches the app as Android does and prints the home screen's rows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void homeScreenShowsThreeRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("x", Context.MODE_PRIVATE).edit().putInt("x0", 12).putInt("x1", 18).apply();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass makes the test fail if the launch component is not an Activity.
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        ListView list = home.findViewById(R.id.mainList);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            shown.append(((TextView) row.findViewById(R.id.title)).getText()).append(" | ")
                    .append(((TextView) row.findViewById(R.id.text1)).getText()).append('\n');
        }
        System.out.print(shown);
        assertEquals("Comptia Network + | 30 Out of 40 Questions done\n"
                + "Try Ad free version | Same app without any Ads\n"
                + "Rate This App | Review helps us improving :)\n", shown.toString());
    }
}
