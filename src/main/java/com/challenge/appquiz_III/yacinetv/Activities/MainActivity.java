/*
 * Home screen. onCreate wires the buttons and icons and starts the shared background music when it
 * is enabled. Each onResume asks ConsentInformation for a consent update, and MainConsentListener
 * decides whether to show a consent dialog or load the banner through loadAdBanner. Back shows a
 * non-cancelable rate dialog that either opens the store listing or finishes the activity.
 * onDestroy pauses the shared music.
 */
package com.challenge.appquiz_III.yacinetv.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;
import com.challenge.appquiz_III.yacinetv.R;
import com.challenge.appquiz_III.yacinetv.UI.ImageViews;
import com.challenge.appquiz_III.yacinetv.UI.Particles;
import com.google.ads.consent.ConsentInformation;

import app.ui.MainHomeClickListener;
import app.ui.MainMenuClickListener;
import app.ui.MainPrivacyClickListener;
import app.ui.SettingsClickListener;
import app.ui.ShareClickListener;

import info.hoang8f.widget.FButton;

import prefs.SettingsPrefs;

public class MainActivity extends AppCompatActivity {

    public static final int NONE = 0;
    public MyApplication app;
    public FButton startButton, settingButton, exitButton;
    public ImageViews shareIcon, rateIcon;
    public AlertDialog rateDialog;
    public AlertDialog consentDialog;

    @Override
    public void onResume() {
        // This runs on every resume, not only the first, so a consent request, and possibly a
        // banner load, happens each time the screen comes back to the foreground.
        ConsentInformation consent = ConsentInformation.getInstance(this);
        app = (MyApplication) getApplicationContext();
        // publisherId is read from the application when onResume runs, so whatever value it holds
        // then is what the request sends.
        String[] publisherIds = {app.publisherId};
        consent.requestConsentInfoUpdate(publisherIds, new MainConsentListener(this));

        super.onResume();
    }

    /**
     * Static so MainConsentListener can call it with the activity. Any exception from showBanner
     * is dropped.
     */
    public static void loadAdBanner(MainActivity activity) {
        activity.app = (MyApplication) activity.getApplicationContext();
        RelativeLayout bannerContainer = activity.findViewById(R.id.adView);
        MyApplication app = activity.app;
        try {
            app.showBanner(activity, app.adNetwork, bannerContainer);
        } catch (Exception e) {
        }
    }

    /**
     * Tries the market: scheme first; when no app handles it, ActivityNotFoundException leads to
     * the same listing opened as a web page.
     */
    public static void openPlayStore(MainActivity activity) {
        try {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Opens the developer's store page, as settings' more-apps text does; a toast when nothing
     * handles it.
     */
    public void openUrl() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id="));
        // Starting the intent only when some activity resolves it avoids
        // ActivityNotFoundException.
        if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), "There is no app available for this task",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each call builds a new dialog and replaces rateDialog. Because it is not cancelable, neither
     * back nor an outside tap closes it, leaving only its two controls.
     */
    public final void showRateDialog() {
        AlertDialog.Builder rate = new AlertDialog.Builder(this);
        final View v = getLayoutInflater().inflate(R.layout.dialog_rate, null);
        rate.setView(v);
        rate.setCancelable(false);
        rateDialog = rate.create();
        rateDialog.show();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button rateButton = v.findViewById(R.id.rate_me);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPlayStore(MainActivity.this);
                rateDialog.dismiss();
            }
        });
        TextView exitText = v.findViewById(R.id.rate_no);
        exitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining finishes the whole activity, not just the dialog.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        showRateDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        startButton = findViewById(R.id.btn_start);
        settingButton = findViewById(R.id.btn_setting);
        exitButton = findViewById(R.id.btn_exit);
        rateIcon = findViewById(R.id.ic_rate);
        shareIcon = findViewById(R.id.ic_share);
        Particles particles = findViewById(R.id.particles);

        app = (MyApplication) this.getApplicationContext();
        // backgroundMusic is static and shared, so this starts the same player other screens see,
        // and only when the music setting is on.
        if (SettingsPrefs.isMusicEnabled(this)) MyApplication.backgroundMusic.start();

        startButton.setOnClickListener(new MainHomeClickListener(this));

        settingButton.setOnClickListener(new SettingsClickListener(this));

        exitButton.setOnClickListener(new MainMenuClickListener(this));

        shareIcon.setOnClickListener(new ShareClickListener(this));

        // The rate icon is given MainPrivacyClickListener.
        rateIcon.setOnClickListener(new MainPrivacyClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pausing keeps the player for reuse. Because onDestroy also runs on rotation, the music
        // pauses and the new onCreate starts it again when the setting is on.
        MyApplication.backgroundMusic.pause();
    }
}
