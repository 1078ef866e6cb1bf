package quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The questions database: one table, filled on creation from assets/questions.tsv, a line a
 * question: topic, question, options a to d and the answer, separated by tabs.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    // The constructor only keeps the context, so it may run before an activity has its own.
    public DatabaseHelper(Context context) {
        super(context, "questions.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE questions (topic TEXT, question TEXT, optionA TEXT, optionB TEXT, optionC TEXT, optionD TEXT, answer TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("questions.tsv"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                db.execSQL("INSERT INTO questions VALUES (?, ?, ?, ?, ?, ?, ?)", line.split("\t"));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read questions.tsv", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int getQuestionCount(String topic) {
        try (SQLiteDatabase db = getReadableDatabase()) {
            return (int) DatabaseUtils.queryNumEntries(db, "questions", "topic = ?", new String[] {topic});
        }
    }

    /** The topic's questions in the data file's order. */
    public List<Question> getQuestions(String topic) {
        List<Question> questions = new ArrayList<>();
        try (SQLiteDatabase db = getReadableDatabase(); Cursor cursor = db.rawQuery("SELECT question, optionA, optionB, optionC, optionD, answer FROM questions WHERE topic = ? ORDER BY rowid", new String[] {topic})) {
            while (cursor.moveToNext()) {
                Question question = new Question();
                question.question = cursor.getString(0);
                question.optionA = cursor.getString(1);
                question.optionB = cursor.getString(2);
                question.optionC = cursor.getString(3);
                question.optionD = cursor.getString(4);
                question.answer = cursor.getString(5);
                questions.add(question);
            }
        }
        return questions;
    }
}
