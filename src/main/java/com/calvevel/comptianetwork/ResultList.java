/*
 * Shows the outcome of one finished set and records its best score. Intent extras supply the set
 * index, the per-question attempt states, the topic and the score. The score is stored under
 * topic+index only when it beats the saved value, which is the key TestSeries and MainActivity
 * read. Each row shows the question, the correct option's text and an icon for the attempt state.
 * A banner ad loads when the screen opens, and a full-screen ad, if one loaded, is shown when the
 * user goes back.
 */
package com.calvevel.comptianetwork;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import compat.BaseActivity;

import ads.AdSize;
import ads.BannerAdView;
import ads.LoadError;
import ads.RequestConfig;

import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;

import quiz.DatabaseHelper;
import quiz.Question;
import quiz.ResultListAdapter;

import java.util.List;

public class ResultList extends BaseActivity {

    public int score;
    public int position, questionsPerSet=20;
    public String topic;
    public String[] attempts;
    public TextView totalScoreText;
    public ProgressBar progressBar;
    public BannerAdView adView;
    public SharedPreferences preferences;

    public FullScreenAd interstitialAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);

        Bundle extras = getIntent().getExtras();
        // "pos" is the zero-based set index, which selects the question slice below and the
        // preference key.
        position = extras.getInt("pos");
        attempts=extras.getStringArray("attempt");
        topic=extras.getString("TOPIC");
        int setQuestionsCount=extras.getInt("SetQuestionsCount");
        score = extras.getInt("score");
        int unattempted=extras.getInt("unattempted");

        progressBar = findViewById(R.id.progressBar);
        totalScoreText = findViewById(R.id.txtTotalScore);


        FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        progressBar.setVisibility(View.GONE);
        totalScoreText.setText("RESULT");

        // Create a new ad view.
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        adContainerView.addView(adView);
        RequestConfig adRequest = new RequestConfig.Builder().build();


        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp for the adaptive banner size; for example, 1080 px at density
        // 2.625 gives 411 dp after truncation.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);


        //interstitial ad

        FullScreenAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX",
                new RequestConfig.Builder().build(),
                new FullScreenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(FullScreenAd ad) {
                        // The loaded ad is kept for onBackPressed. On failure the field is set to
                        // null, so nothing is shown on back.
                        interstitialAd = ad;

                    }
                    @Override
                    public void onAdFailedToLoad(LoadError error) {
                        interstitialAd = null;
                    }
                });



        // Needs the same question order that TestSeries' set numbering assumes, because sets are
        // fixed 20-question slices of this list.
        DatabaseHelper myDbHelper = new DatabaseHelper(this);
        List<Question> array=myDbHelper.getQuestions(topic);


        // Takes questions 20*position up to but not including 20*(position+1); for example,
        // position 2 gives indexes 40 to 59. The list must hold at least that many questions, or
        // subList throws.
        List<Question> questionSet = array.subList(questionsPerSet*position,(position+1)*questionsPerSet);


        //Preferances
        preferences = getSharedPreferences(topic, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();


        // Only a strictly higher score replaces the stored best. With 15 saved and a score of 12,
        // the saved value stays 15, and a missing key counts as 0.
        if(score >preferences.getInt(topic+position, 0)){
            editor.putInt(topic+position, score);
            editor.apply();
        }

        //Checking for correct answer
        String[] text = new String[attempts.length];
        String[] questionTexts =new String[attempts.length];
        Integer[] img=new Integer[attempts.length];
        String[] scoreText = new String[attempts.length];

        for(int j = 0; j < attempts.length; j++)
        {

            text[j] = "QUESTION: "+(j+1);

            questionTexts[j] = "QUESTION: "+questionSet.get(j).question;

            // The answer letter a to d, in any case, maps to that option's text. Any other value
            // is shown as the answer itself.
            if(questionSet.get(j).answer.equalsIgnoreCase("a"))
                scoreText[j]="CORRECT ANSWER: "+questionSet.get(j).optionA;

            else if(questionSet.get(j).answer.equalsIgnoreCase("b"))
                scoreText[j]="CORRECT ANSWER: "+questionSet.get(j).optionB;

            else if(questionSet.get(j).answer.equalsIgnoreCase("c"))
                scoreText[j]="CORRECT ANSWER: "+questionSet.get(j).optionC;

            else if(questionSet.get(j).answer.equalsIgnoreCase("d"))
                scoreText[j]="CORRECT ANSWER: "+questionSet.get(j).optionD;

            else
                scoreText[j]="CORRECT ANSWER: "+questionSet.get(j).answer;

            // Maps each attempt state to an icon. Any other state leaves img[j] null.
            switch (attempts[j]) {
                case "correct":
                    img[j] = R.drawable.tick;

                    break;
                case "un":
                    img[j] = R.drawable.alertlarge;

                    break;
                case "incorrect":
                    img[j] = R.drawable.cross;

                    break;
            }


        }

        ResultListAdapter adapter = new ResultListAdapter(ResultList.this, text, questionTexts,img, attempts, scoreText);
        // Get a reference to the ListView, and attach this adapter to it.
        ListView lv = findViewById(R.id.listView);
        lv.setAdapter(adapter);


    }

    @Override
    public final void onBackPressed() {

        // Shows the full-screen ad if one has loaded, then goes back as usual.
        if (interstitialAd != null) {
            interstitialAd.show(ResultList.this);
        }

        super.onBackPressed();


    }





}
