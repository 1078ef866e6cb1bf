package quiz;

import android.app.Activity;

/** Home screen rows: image, name, subtitle and a progress bar of score out of total. */
public class MainListAdapter extends RowAdapter {
    public MainListAdapter(Activity activity, String[] names, String[] subtitles, Integer[] images, Integer[] scores, Integer[] totals) {
        super(activity, names, images, subtitles, null, scores, totals, null);
    }
}
