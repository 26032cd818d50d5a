/*
 * Shows the winning screen, which MainGameActivity opens after the last question is answered
 * correctly, and offers a way back to the item list. A banner ad is requested each time the screen
 * resumes. onResume stores the application object and onDestroy checks it, so the two must run in
 * that order.
 */
package com.challenge.appquiz_III.yacinetv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;
import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

import java.util.Objects;

public class GameWon extends Activity {

    public MyApplication app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_won);
    }

    /**
     * Starts ActivityItems and finishes this screen, so Back from there does not return to the win
     * screen.
     */
    public void PlayAgain(View v) {
        Intent intent = new Intent(GameWon.this, ActivityItems.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // app is set only in onResume, so requireNonNull throws NullPointerException if the
        // activity is destroyed without ever having resumed.
        Objects.requireNonNull(app);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The cast needs the manifest to name MyApplication as the application class; any other
        // class throws ClassCastException here.
        app = (MyApplication) this.getApplicationContext();
        RelativeLayout layout = findViewById(R.id.adView);
        try {
            app.showBanner(this, app.adNetwork, layout);
        } catch (Exception e) {
            // the banner is optional; failures are ignored
        }
        super.onResume();
    }
}
