/*
 * Robolectric tests of a topic's flow: the TestSeries list of sets with bests and stars, taking
 * one set in QuizActivity, and reviewing it in ResultList. Bests live in the "x" SharedPreferences
 * under the topic plus set index, such as "x1" for the second set. Each test stores the scores it
 * needs before building the screen. The screens are built from an intent carrying the topic, plus,
 * for the review, the set index, attempts and score.
 */
package com.calvevel.comptianetwork;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ads.BannerAdView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private final SharedPreferences scores = RuntimeEnvironment.getApplication().getSharedPreferences("x", Context.MODE_PRIVATE);
    private final Intent topicX = new Intent().putExtra("TOPIC", "x");

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.listView);
    }

    private static View row(Activity activity, int position) {
        // Passing null asks the adapter for a fresh row, so rows are checked without laying out
        // the list.
        return list(activity).getAdapter().getView(position, null, list(activity));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int image(View row, int id) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so images compare
        // as R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void setsShowBestScoresStarsAndTotal() {
        // Each case is {best of set 0, best of set 1, star of set 0, star of set 1}: 20 shows
        // starall, 16 starfull, 8 starhalf and 7 starempty.
        int[][] cases = {{20, 16, R.drawable.starall, R.drawable.starfull}, {8, 7, R.drawable.starhalf, R.drawable.starempty}};
        for (int[] c : cases) {
            scores.edit().putInt("x0", c[0]).putInt("x1", c[1]).apply();
            TestSeries series = buildActivity(TestSeries.class, topicX).setup().get();
            assertEquals(2, list(series).getAdapter().getCount());
            assertEquals("Network + : 2", text(row(series, 1), R.id.title));
            assertEquals("BEST SCORE : " + c[1] + "/20", text(row(series, 1), R.id.text1));
            assertEquals(c[2], image(row(series, 0), R.id.star));
            assertEquals(c[3], image(row(series, 1), R.id.star));
            // The total adds both bests over two sets of 20; for example 20+16 gives "36/40", and
            // the progress bar shows the same 36.
            assertEquals("Total Score Of This Subject: " + (c[0] + c[1]) + "/40", series.totalScoreText.getText().toString());
            assertEquals(c[0] + c[1], ((ProgressBar) series.findViewById(R.id.progressBar)).getProgress());
        }
    }

    @Test
    public void takingASetHandsAttemptsAndScoreToResultList() {
        TestSeries series = buildActivity(TestSeries.class, topicX).setup().get();
        // Row 1 starts QuizActivity with pos 1; that captured intent builds the quiz, so it gets
        // the same extras a real click would give.
        list(series).performItemClick(null, 1, 1);
        QuizActivity quiz = buildActivity(QuizActivity.class, shadowOf(series).getNextStartedActivity()).setup().get();
        String[] expected = new String[20];
        for (int i = 0; i < 20; i++) {
            String answer = quiz.questions.get(i).answer;
            // Question i is answered by i%3: 0 right, 1 wrong, 2 left blank. Over 0 to 19, residue
            // 0 occurs 7 times (0, 3 ... 18), residue 1 7 times and residue 2 six times, hence
            // score 7 and 6 unattempted.
            expected[i] = new String[] {"correct", "incorrect", "un"}[i % 3];
            if (i % 3 < 2) {
                // Buttons are found by their tag, the answer letter. A wrong pick takes "b" when
                // the answer is "a" and "a" otherwise.
                quiz.options.findViewWithTag(i % 3 == 0 ? answer : answer.equals("a") ? "b" : "a").performClick();
            }
            quiz.findViewById(R.id.next).performClick();
        }
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultList.class.getName(), result.getComponent().getClassName());
        assertArrayEquals(expected, result.getStringArrayExtra("attempt"));
        assertEquals(7, result.getIntExtra("score", -1));
        assertEquals(6, result.getIntExtra("unattempted", -1));
        assertEquals(1, result.getIntExtra("pos", -1));
    }

    private ResultList review(int score) {
        // Set 1 with question 1 correct, question 2 incorrect and the other 18 unattempted; the
        // score is passed separately.
        String[] attempts = new String[20];
        Arrays.fill(attempts, "un");
        attempts[0] = "correct";
        attempts[1] = "incorrect";
        return buildActivity(ResultList.class, new Intent(topicX).putExtra("pos", 1).putExtra("attempt", attempts).putExtra("score", score)).setup().get();
    }

    @Test
    public void reviewListsEveryQuestionAndKeepsOnlyAHigherBest() {
        // With a stored best of 5, a review scoring 3 leaves it at 5 and one scoring 7 raises it
        // to 7.
        scores.edit().putInt("x1", 5).apply();
        ResultList lower = review(3);
        assertEquals(5, scores.getInt("x1", -1));
        assertEquals(20, list(lower).getAdapter().getCount());
        View first = row(lower, 0);
        assertEquals("QUESTION: 1", text(first, R.id.title));
        // Row 1 shows the topic's 21st question, the first of set 1, which is the same slice
        // QuizActivity takes for pos 1.
        assertEquals("QUESTION: Which connector do twisted-pair Ethernet cables use?", text(first, R.id.text1));
        assertEquals("CORRECT ANSWER: RJ45", text(first, R.id.text2));
        assertEquals(R.drawable.tick, image(first, R.id.image));
        ResultList higher = review(7);
        assertEquals(7, scores.getInt("x1", -1));
        // Rows follow the attempts: tick for correct, cross for incorrect, alertlarge for
        // unattempted.
        assertEquals(R.drawable.cross, image(row(higher, 1), R.id.image));
        assertEquals(R.drawable.alertlarge, image(row(higher, 2), R.id.image));
    }

    @Test
    public void reviewShowsBannerAndBackFinishes() {
        ResultList result = review(1);
        // The banner is added as the container's first child once the review is set up.
        assertTrue(((FrameLayout) result.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof BannerAdView);
        result.onBackPressed();
        assertTrue(result.isFinishing());
    }
}
