/*
 * Shows the start menu. The play button opens MainGameActivity, and the quit button closes the
 * menu; both buttons and the title use the quest.ttf font. Each resume fetches the application
 * object and asks it for a banner in the adView layout, and onDestroy depends on that field having
 * been set.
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

public class HomeScreen extends AppCompatActivity {

    public MyApplication app;

    public FButton quitButton;
    public FButton playGameButton;
    public TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        playGameButton = (FButton) findViewById(R.id.playGame);
        quitButton = (FButton) findViewById(R.id.quit);
        titleText = (TextView) findViewById(R.id.tQ);

        // One Typeface loaded from assets is shared by all three views, so the font file must
        // exist under that name in the assets folder.
        Typeface font = Typeface.createFromAsset(getAssets(), "quest.ttf");
        playGameButton.setTypeface(font);
        quitButton.setTypeface(font);
        titleText.setTypeface(font);

        playGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu finishes after starting the game, so Back from the game does not land
                // here; the game's own Back handler opens a new HomeScreen instead.
                Intent intent = new Intent(HomeScreen.this, MainGameActivity.class);
                startActivity(intent);
                finish();
            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes only this activity; other activities still on the back stack are
                // left as they are.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Throws NullPointerException unless onResume ran first and stored app.
        Objects.requireNonNull(app);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // app is re-read on every resume rather than in onCreate, and onDestroy's null check
        // relies on this assignment.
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
