/*
 * Shows the wrong-answer screen. Its button starts a new MainGameActivity round, shows an
 * interstitial ad and closes this screen, in that order. A banner is requested on every resume,
 * and each resume also stores the application object that onDestroy requires.
 */
package com.challenge.appquiz_III.yacinetv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

import java.util.Objects;

public class PlayAgain extends Activity {

    public MyApplication app;

    public static final int DEFAULT_CODE = 0;
    public Button playAgainButton;
    public TextView wrongAnswerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_again);
        playAgainButton = (Button) findViewById(R.id.playAgainButton);
        wrongAnswerText = (TextView) findViewById(R.id.wrongAns);
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PlayAgain.this, MainGameActivity.class);
                startActivity(intent);
                // appInit stores app again before making the ad call, after the new round has
                // already been started.
                appInit();
                finish();
            }
        });

        Typeface font = Typeface.createFromAsset(getAssets(), "quest.ttf");
        playAgainButton.setTypeface(font);
        wrongAnswerText.setTypeface(font);
    }

    @Override
    public void onBackPressed() {
        // Back only closes this screen; the failed round finished itself, so there is nothing of
        // it to return to.
        finish();
    }

    /**
     * Fetches the application object and asks it for an interstitial on the configured adNetwork,
     * using this screen as the host activity.
     */
    private void appInit() {
        app = (MyApplication) getApplicationContext();
        app.showInterstitial(PlayAgain.this, app.adNetwork);
    }

    @Override
    public void onDestroy() {
        // Throws NullPointerException unless onResume or appInit has stored app.
        Objects.requireNonNull(app);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Re-read on every resume; this is what makes the check in onDestroy pass.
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
