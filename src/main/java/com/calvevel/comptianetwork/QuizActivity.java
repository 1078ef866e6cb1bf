/*
 * Runs one set of a topic. The topic and set index come from the launching intent, and that set's
 * questions are loaded from DatabaseHelper and shown one at a time. Each Next click marks the
 * shown question "correct", "incorrect" or "un". After the last question it starts ResultList with
 * the attempts, score, unattempted count, set index and topic, then finishes. current is shared by
 * showQuestion, which reads it, and next, which grades at it before advancing it.
 */
package com.calvevel.comptianetwork;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import compat.BaseActivity;

import quiz.DatabaseHelper;
import quiz.Question;

import java.util.List;

/**
 * Takes one set: its 20 questions one at a time, each answered "correct", "incorrect" or left
 * "un", then hands the attempts and the score to ResultList.
 */
public class QuizActivity extends BaseActivity {

    /**
     * questionsPerSet sets both the slice length and the length of attempts; current runs from 0
     * up to questionsPerSet and is used as an index only while below it.
     */
    public int position, current, score, unattempted, questionsPerSet=20;
    public String topic;
    public String[] attempts;
    public List<Question> questions;
    public RadioGroup options;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz);

        Bundle extras = getIntent().getExtras();
        // pos is the set index. With 20 a set, pos 1 takes the topic's questions 20 to 39 (subList
        // excludes its end), so the topic needs at least (pos+1)*20 questions or subList throws.
        position = extras.getInt("pos");
        topic = extras.getString("TOPIC");

        // The same slice of the topic's questions that ResultList reviews.
        questions = new DatabaseHelper(this).getQuestions(topic).subList(questionsPerSet*position, (position+1)*questionsPerSet);
        attempts = new String[questionsPerSet];
        options = findViewById(R.id.options);
        findViewById(R.id.next).setOnClickListener(v -> next());
        showQuestion();
    }

    private void showQuestion() {
        Question question = questions.get(current);
        ((TextView) findViewById(R.id.question)).setText(question.question);
        ((RadioButton) findViewById(R.id.optionA)).setText(question.optionA);
        ((RadioButton) findViewById(R.id.optionB)).setText(question.optionB);
        ((RadioButton) findViewById(R.id.optionC)).setText(question.optionC);
        ((RadioButton) findViewById(R.id.optionD)).setText(question.optionD);
        // Clearing the check keeps the previous choice off the new question; without it, next
        // would grade the old selection.
        options.clearCheck();
    }

    private void next() {
        // With nothing checked the id is -1 (View.NO_ID), and findViewById returns null for it,
        // which is the unattempted case.
        RadioButton chosen = findViewById(options.getCheckedRadioButtonId());
        // The answer is compared, ignoring case, first with the button's tag and then with its
        // text; a button without a tag gives false on the first test and is judged by its text.
        String answer = questions.get(current).answer;
        if (chosen == null) {
            attempts[current] = "un";
            unattempted++;
        } else if (answer.equalsIgnoreCase((String) chosen.getTag()) || answer.equalsIgnoreCase(chosen.getText().toString())) {
            attempts[current] = "correct";
            score++;
        } else {
            attempts[current] = "incorrect";
        }

        // Pre-increment: grading the 20th question makes current 20, so the set ends instead of
        // reading a 21st question.
        if (++current < questionsPerSet) {
            showQuestion();
            return;
        }
        Intent intent = new Intent(this, ResultList.class);
        intent.putExtra("pos", position);
        intent.putExtra("TOPIC", topic);
        intent.putExtra("attempt", attempts);
        intent.putExtra("score", score);
        intent.putExtra("unattempted", unattempted);
        intent.putExtra("SetQuestionsCount", questionsPerSet);
        startActivity(intent);
        // Finishing removes the quiz from the back stack, so Back on the results does not return
        // to a completed set.
        finish();
    }
}
