package quiz;

import android.app.Activity;

/** Set rows: icon, title, best score text and star. */
public class TestSeriesAdapter extends RowAdapter {
    public TestSeriesAdapter(Activity activity, String[] titles, Integer[] icons, String[] scoreTexts, Integer[] stars) {
        super(activity, titles, icons, scoreTexts, null, null, null, stars);
    }
}
