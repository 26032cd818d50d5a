/*
 * Splash screen that shows a progress bar and loading text and starts a SplashProgressThread with
 * this activity in onCreate. The public fields, the progress count starting at 0, and the Handler
 * are what that thread is given access to through the activity.
 */
package com.challenge.appquiz_III.yacinetv.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.challenge.appquiz_III.yacinetv.R;

import app.ui.SplashProgressThread;

public class ActivitySplash extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextView loadingText;
    public int progress = 0;
    /**
     * Created with the activity on the UI thread, so it is bound to the main Looper and anything
     * posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler();
    public SplashProgressThread progressThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        loadingText = findViewById(R.id.loading);
        progressThread = new SplashProgressThread(this);
        progressThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash that is gone, left or rebuilt on rotation, stops its thread and opens nothing.
        progressThread.interrupt();
    }
}
