/*
 * Builds the app's home screen: a three-row list (the quiz, an ad-free edition's store page and
 * this app's own store page), a navigation drawer and an options menu. Before drawing anything it
 * asks the shared AdsInitializer singleton to start ad setup, deciding under a lock whether this
 * call is the one that begins it. The quiz row shows the sum of the best set scores kept in the
 * "x" preferences, under the keys "x"+setIndex that ResultList writes and TestSeries reads. Every
 * row click first checks for an active network. The options menu can zero those scores or restart
 * the screen.
 */
package com.calvevel.comptianetwork;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import compat.BaseActivity;
import compat.DrawerToggle;

import quiz.DatabaseHelper;
import quiz.MainListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import initialization.InitializationCallback;

import internal.AdExecutors;
import internal.AdLog;
import internal.AdapterCreator;
import internal.Flags;
import internal.InitFlags;

import client.AdClient;
import client.AdsInitializer;
import client.BackgroundInitTask;
import client.InitializationListener;
import client.PoolInitTask;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    public SharedPreferences preferences;
    public ListView mainListView;
    /**
     * Set size that must match the value in TestSeries and ResultList, because set counts and
     * preference keys are all derived from it.
     */
    public int questionsPerSet=20;
    /**
     * Created along with the activity object; question counts are read from it in onCreate and
     * again in the reset dialog.
     */
    public DatabaseHelper myDbHelper=new DatabaseHelper(this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);

        // Empty completion callback; it is queued on the initializer and passed to the background
        // tasks, so nothing happens here when initialization finishes.
        final InitializationCallback callback = new InitializationCallback() {
            @Override
            public void onComplete() {

            }
        };

        AdsInitializer instance = AdsInitializer.getInstance();
        // Under instance.lock there are three outcomes. If setup is already in progress, the
        // callback is only queued. If it is already done, getStatus is called and its result is
        // ignored. Otherwise this caller marks the initializer as initializing and becomes the
        // only one that starts it, so concurrent callers never run setup twice.
        boolean startInitialization = false;
        synchronized (instance.lock) {
            if (instance.initializing) {
                instance.listeners.add(callback);
            } else {
                if (instance.initialized) {
                    instance.getStatus();
                } else {
                    instance.initializing = true;
                    instance.listeners.add(callback);
                    startInitialization = true;
                }
            }
        }

        // The actual initialization runs after the first lock is released
        if (startInitialization) {
            // A RemoteException from the settings manager is only logged, and the code still goes
            // on to read flags and initialize.
            synchronized (instance.settingManagerLock) {
                try {
                    instance.ensureSettingManager(this);
                    instance.settingManager.setInitializationListener(new InitializationListener(instance));
                    instance.settingManager.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    AdLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                // Must run before the Flags.backgroundInit reads below.
                Flags.initialize(this);
                // Both off-thread paths need the backgroundInit flag as well as their own
                // InitFlags switch, and the background thread takes priority over the pool. With
                // neither enabled, initialization runs synchronously here.
                if (InitFlags.onBackgroundThread.get() && AdClient.instance.flags.get(Flags.backgroundInit)) {
                    AdLog.info("Initializing on bg thread");
                    AdExecutors.background.execute(new BackgroundInitTask(instance, this, callback));
                }
                else if (InitFlags.onThreadPool.get() && AdClient.instance.flags.get(Flags.backgroundInit)) {
                    AdExecutors.threadPool.execute(new PoolInitTask(instance, this, callback));
                }
                else {
                    AdLog.info("Initializing on calling thread");
                    instance.initialize(this);
                }

            }
        }

        // Parallel arrays indexed by row: 0 quiz, 1 ad-free edition, 2 rate this app. These
        // indexes are the positions handled in the click switch below.
        String[] name_main = new String[] { "Comptia Network +", "Try Ad free version", "Rate This App"};
        Integer[] images_main = {R.drawable.ic_launcher_round, R.drawable.ic_launcher_round, R.drawable.ratings};
        Integer[] Score = new Integer[3];

        preferences = getSharedPreferences("x", MODE_PRIVATE);
        // Only full 20-question sets count. Integer division drops the remainder: 45
        // questions gives 2 sets, and the last 5 are never scored. Best scores are stored under
        // "x"+setIndex, the same keys TestSeries reads and ResultList writes.
        int y,setCount=myDbHelper.getQuestionCount("x")/questionsPerSet;
        for(y = 0,Score[0] = 0; y < setCount; y++){
            Score[0] = Score[0] + preferences.getInt("x"+y, 0);
        }

        // Rows 1 and 2 carry no score, so they get 0 out of 1.
        Score[1] = 0;

        Score[2] = 0;

        Integer[] TotalQuestions = new Integer[3];
        // Rounds the question count down to a multiple of 10, so 45 questions gives 40 here.
        TotalQuestions[0] = (myDbHelper.getQuestionCount("x")/10)*10;

        TotalQuestions[1] = 1;

        TotalQuestions[2] = 1;

        String[] scores_main = new String[] { Score[0]+" Out of "+TotalQuestions[0]+" Questions done",
                "Same app without any Ads", "Review helps us improving :)"};



        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);

        // Wires the drawer toggle by hand. It is registered as a drawer listener, its arrow is
        // synced to the drawer's state, a one-time warning is logged if no navigation icon is
        // visible, and then the icon is set with a description matching that state.
        DrawerToggle toggle = new DrawerToggle(
                this, drawer, toolbar);

        // The listener list is created lazily, so the first registration has to allocate it.
        if (drawer.listeners == null) {
            drawer.listeners = new ArrayList<>();
        }
        drawer.listeners.add(toggle);


        // Position 1 is the open (arrow) state and 0 the closed state, so the icon matches the
        // drawer's current state.
        toggle.setPosition(toggle.drawerLayout.isDrawerOpen() ? 1 : 0);
        if (!toggle.warnedAboutIcon && !toggle.delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedAboutIcon = true;
        }
        toggle.delegate.setNavigationIcon(toggle.arrowDrawable, toggle.drawerLayout.isDrawerOpen() ? toggle.openDescription : toggle.closeDescription);
        navigationView.setNavigationItemSelectedListener(this);




        MainListAdapter  adapter = new MainListAdapter(MainActivity.this, name_main,scores_main,images_main, Score,TotalQuestions);
        // Get a reference to the ListView, and attach this adapter to it.
        mainListView =  findViewById( R.id.mainList );
        mainListView.setAdapter(adapter);

        mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                Intent intent;

                intent = new Intent(MainActivity.this, TestSeries.class);


                Bundle extras = new Bundle();
                extras.putString("TOPIC", "QUIZ");

                // All three rows are gated on connectivity. getActiveNetworkInfo returns null with
                // no network, and in that case only a toast is shown and nothing starts.
                ConnectivityManager connMgr = (ConnectivityManager) MainActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                boolean isConnected = networkInfo != null && networkInfo.isConnected();
                if (isConnected) {
                    switch (position) {
                        case 0:
                            // Replaces the "QUIZ" default; TestSeries uses this value both as the
                            // question-count topic and as the preference file name.
                            extras.putString("TOPIC", "x");
                            intent.putExtras(extras);
                            startActivity(intent);
                            break;
                        case 1:
                            // Opens the store app first. If no activity handles the market:
                            // scheme, startActivity throws ActivityNotFoundException and the web
                            // store URL is opened instead.
                            Uri o = Uri.parse("market://details?id=" + "com.example.certquiz.adsfree");
                            Intent locintent = new Intent(Intent.ACTION_VIEW, o);
                            // Opens the store page as its own document task and keeps it off the
                            // back stack once the user leaves it.
                            locintent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(locintent);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + "com.example.certquiz.adsfree")));
                            }
                            break;

                        case 2:
                            // Same pattern as row 1, but for this app's own package name, so users
                            // can rate it.
                            Uri p = Uri.parse("market://details?id=" + getPackageName());
                            Intent locintent1 = new Intent(Intent.ACTION_VIEW, p);
                            locintent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(locintent1);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                            break;
                    }
                } else
                    Toast.makeText(MainActivity.this, "Please connect to Internet, App requires light Internet for Questions", Toast.LENGTH_LONG).show();


            }
        });





    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first, and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item resets scores, but only after the user confirms in a dialog.
        if (id == R.id.action_settings) {
            AlertDialog.Builder alertExit = new AlertDialog.Builder(this);
            alertExit.setTitle("Confirm");
            alertExit.setMessage("This will reset all the score related information! Are you sure?");
            alertExit.setPositiveButton("YES",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // For each topic, it writes 0 to every set key topicN that the set
                            // count covers, then applies the edit asynchronously. This also
                            // repoints the preferences field at the topic's file.
                            List<String> subjects = Arrays.asList("x");
                            for(int n = 0; n < subjects.size(); n++) {
                                preferences = getSharedPreferences(subjects.get(n), MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                // Uses the same count/questionsPerSet formula as onCreate, so
                                // exactly the keys that get summed are the ones reset.
                                int setCount = myDbHelper.getQuestionCount(subjects.get(n))/questionsPerSet;
                                for(int z = 0; z < setCount; z++)
                                    editor.putInt(subjects.get(n)+z, 0);
                                editor.apply();
                            }
                            // Starts a fresh instance and finishes this one, so the list is
                            // rebuilt with the zeroed scores.
                            Intent intent = new Intent(MainActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();

                            dialog.dismiss();
                        }
                    });

            alertExit.setNegativeButton("NO",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = alertExit.create();
            alert.show();

            return true;
        }

        if (id == R.id.action_refresh) {

            // Refresh rebuilds the screen the same way, then falls through to the superclass
            // result.
            Intent intent = new Intent(MainActivity.this, MainActivity.class);
            startActivity(intent);
            finish();


        }
        return super.onOptionsItemSelected(item);
    }


}
