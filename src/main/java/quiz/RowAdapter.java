/*
 * Backs the list screens with one row layout. Each subclass passes its arrays and null for the
 * parts it leaves out. getView fills the image, title and first text for every row, and shows the
 * second text, progress bar or star only when that array is non-null. Every array is indexed by
 * row position, so each must be at least as long as titles, which gives ArrayAdapter its item
 * count.
 */
package quiz;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvevel.comptianetwork.R;

/**
 * A list row: image, title and text, and, where given, a second text, a progress bar of score out
 * of total, or a star.
 */
class RowAdapter extends ArrayAdapter<String> {
    private final String[] titles, texts, secondTexts;
    /**
     * scores and totals are used together: a non-null scores needs a totals array of matching
     * length.
     */
    private final Integer[] images, scores, totals, stars;

    RowAdapter(Activity activity, String[] titles, Integer[] images, String[] texts, String[] secondTexts, Integer[] scores, Integer[] totals, Integer[] stars) {
        super(activity, R.layout.row, titles);
        this.titles = titles;
        this.images = images;
        this.texts = texts;
        this.secondTexts = secondTexts;
        this.scores = scores;
        this.totals = totals;
        this.stars = stars;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            // A recycled row is refilled rather than inflated again, so every field below is set
            // on each call.
            row = LayoutInflater.from(getContext()).inflate(R.layout.row, parent, false);
        }
        // A missing image (null) leaves the row without one.
        ((ImageView) row.findViewById(R.id.image)).setImageResource(images[position] == null ? 0 : images[position]);
        ((TextView) row.findViewById(R.id.title)).setText(titles[position]);
        ((TextView) row.findViewById(R.id.text1)).setText(texts[position]);
        // These views are only ever made visible, never hidden again; that stays correct because
        // an adapter's array is either null for all rows or set for all rows.
        if (secondTexts != null) {
            TextView secondText = row.findViewById(R.id.text2);
            secondText.setVisibility(View.VISIBLE);
            secondText.setText(secondTexts[position]);
        }
        if (scores != null) {
            ProgressBar progress = row.findViewById(R.id.progress);
            progress.setVisibility(View.VISIBLE);
            // The max is set first because setProgress clamps to the max in force; a total of 40
            // with score 30 shows a bar three quarters full.
            progress.setMax(totals[position]);
            progress.setProgress(scores[position]);
        }
        if (stars != null) {
            ImageView star = row.findViewById(R.id.star);
            star.setVisibility(View.VISIBLE);
            star.setImageResource(stars[position]);
        }
        return row;
    }
}
