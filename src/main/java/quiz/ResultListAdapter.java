package quiz;

import android.app.Activity;

/** Review rows: result image, "QUESTION: n", the question and its correct answer. */
public class ResultListAdapter extends RowAdapter {
    public ResultListAdapter(Activity activity, String[] titles, String[] questions, Integer[] images, String[] attempts, String[] answerTexts) {
        super(activity, titles, images, questions, answerTexts, null, null, null);
    }
}
