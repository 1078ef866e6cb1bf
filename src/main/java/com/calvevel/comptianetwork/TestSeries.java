/*
 * Lists every full question set of the topic passed in the "TOPIC" extra, giving each its best
 * saved score and a star rating. A progress bar and header show the topic's total against the
 * maximum possible score. Scores come from the topic's preference file under the keys
 * topic+setIndex, which ResultList writes. Row clicks go to SetClickListener along with the topic.
 */
package com.calvevel.comptianetwork;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import compat.BaseActivity;

import quiz.DatabaseHelper;
import quiz.SetClickListener;
import quiz.TestSeriesAdapter;

public class TestSeries extends BaseActivity{

    public TextView totalScoreText;
    public int bestScore, questionsPerSet=20;
    public String[] titles ;
    public String[] scoreTexts;
    public Integer[]icons;
    public Integer[]stars;
    public String topic;
    public ProgressBar progressBar;
    public SharedPreferences preferences;
    public ListView listView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        DatabaseHelper myDbHelper = new DatabaseHelper(this);

        Bundle extras = getIntent().getExtras();
        topic = extras.getString("TOPIC");

        totalScoreText = findViewById(R.id.txtTotalScore);
        progressBar = findViewById(R.id.progressBar);


        // Only full sets count, so with 45 questions size is 2 and the remaining 5 questions get
        // no row.
        int size = myDbHelper.getQuestionCount(topic)/questionsPerSet;

        titles = new String[size];
        scoreTexts = new String[size];
        icons=new Integer[size];
        stars=new Integer[size];


        preferences = getSharedPreferences(topic, MODE_PRIVATE);




        int totalScore = 0,maxScore=size*questionsPerSet;

        for(int i = 0; i < size; i++)
        {

            titles[i] = "Network + : "+(i+1);

            // Only topic "x" gets an icon; for any other topic, icons[i] stays null.
            switch (topic) {
                case "x":
                    icons[i] = R.drawable.ic_launcher_round;
                    break;
            }


            // Reads the best score saved by ResultList for set i, or 0 if that set was never
            // finished.
            bestScore = preferences.getInt(topic+i, 0);

            totalScore+=bestScore;
            scoreTexts[i] = "BEST SCORE : "+ bestScore +"/" + questionsPerSet;


            // Integer percentage picks the star: 20/20 gives 100 and starall, 16 gives 80 and
            // starfull, 15 gives 75 and starhalf, and 7 gives 35 and starempty.
            int percent=(bestScore*100)/questionsPerSet;

            if(percent==100)
                stars[i]=R.drawable.starall ;


            else if(percent>=80)
                stars[i]=R.drawable.starfull;
            else if(percent>=40)
                stars[i]=R.drawable.starhalf;
            else
                stars[i]=R.drawable.starempty;
        }

        // The maximum is size*20, so with every set perfect the bar is full.
        progressBar.setMax(maxScore);
        progressBar.setProgress(totalScore);

        totalScoreText.setText("Total Score Of This Subject: " +totalScore +"/"+maxScore);


        TestSeriesAdapter adapter = new TestSeriesAdapter(TestSeries.this, titles, icons, scoreTexts,stars);

        listView=findViewById(R.id.listView);


        listView.setAdapter(adapter);


        // The listener gets the topic so it can start the chosen set of the same subject.
        listView.setOnItemClickListener(new SetClickListener(this, topic));


    }
}
