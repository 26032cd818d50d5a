/*
 * Shows the time-up screen, which MainGameActivity opens when a question's countdown ends. Its
 * button starts a new round, requests an interstitial through appInit and finishes this screen,
 * and Back closes it too. Each resume stores the application object and requests a banner, and
 * onDestroy requires that object to be set.
 */
package com.challenge.appquiz_III.yacinetv;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

import info.hoang8f.widget.FButton;

import java.util.Objects;

public class Time_Up extends AppCompatActivity {

    public MyApplication app;

    public static final int DEFAULT_CODE = 0;
    public FButton playAgainButton;
    public TextView timeUpText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time__up);
        playAgainButton = (FButton) findViewById(R.id.playAgainButton);
        timeUpText = (TextView) findViewById(R.id.timeUpText);

        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new round is started before the ad request, and finish comes last, so this
                // screen does not stay on the back stack behind the game.
                Intent intent = new Intent(Time_Up.this, MainGameActivity.class);
                startActivity(intent);
                appInit();
                finish();
            }
        });

        Typeface font = Typeface.createFromAsset(getAssets(), "quest.ttf");
        timeUpText.setTypeface(font);
        playAgainButton.setTypeface(font);

    }

    @Override
    public void onBackPressed() {
        // Back ends this screen; the timed-out round already finished, so nothing of it is
        // resumed.
        super.onBackPressed();
        finish();
    }

    /**
     * Stores the application object and requests an interstitial on its adNetwork, with this
     * screen as the host.
     */
    private void appInit() {
        app = (MyApplication) getApplicationContext();
        app.showInterstitial(Time_Up.this, app.adNetwork);
    }

    @Override
    public void onDestroy() {
        // Throws NullPointerException unless onResume or appInit has stored app.
        Objects.requireNonNull(app);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Stored on every resume so that onDestroy's null check passes.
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
