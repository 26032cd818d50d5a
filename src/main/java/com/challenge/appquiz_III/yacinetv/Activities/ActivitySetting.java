/*
 * Settings screen that reads the saved music and sound flags from SettingsPrefs to show one icon
 * of each on/off pair, then attaches click listeners to the back button, the privacy and more-apps
 * texts and all four toggle icons. Last, it asks the shared MyApplication to put a banner into the
 * adView container. The static helpers take the activity as their first argument but act only on
 * the view they are given.
 */
package com.challenge.appquiz_III.yacinetv.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;
import com.challenge.appquiz_III.yacinetv.R;
import com.challenge.appquiz_III.yacinetv.UI.ImageViews;
import com.challenge.appquiz_III.yacinetv.UI.Particles;

import app.ui.MusicOffListener;
import app.ui.MusicOnListener;
import app.ui.ScaleResetRunnable;
import app.ui.SettingsExitListener;
import app.ui.SettingsSiteClickListener;
import app.ui.SettingsStoreClickListener;
import app.ui.SoundOffListener;
import app.ui.SoundOnListener;

import prefs.SettingsPrefs;

import java.util.List;

public class ActivitySetting extends AppCompatActivity {
    public static final int NONE = 0;
    public MyApplication app;
    public ImageViews musicOnIcon;
    public ImageViews musicOffIcon;
    public ImageViews soundOnIcon;
    public ImageViews soundOffIcon;
    public ImageViews backButton;
    public TextView privacyText;
    public TextView versionText;
    public TextView moreAppsText;

    @Override
    public void onBackPressed() {
        // No call to super, so back never closes this screen; it only shows a long toast.
        Toast.makeText(this, getString(R.string.toast_next), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);
        app = (MyApplication) getApplicationContext();

        musicOnIcon = findViewById(R.id.music_on);
        musicOffIcon = findViewById(R.id.music_off);
        soundOnIcon = findViewById(R.id.sound_on);
        soundOffIcon = findViewById(R.id.sound_off);
        versionText = findViewById(R.id.version_text);
        privacyText = findViewById(R.id.privacy_text);
        moreAppsText = findViewById(R.id.moreapps);

        // The version label is a fixed string in code, so it does not follow the package's
        // version.
        versionText.setText("0.1");
        Particles particles = findViewById(R.id.particles);
        backButton = findViewById(R.id.ic_back);

        // Exactly one icon of each pair stays visible, and GONE takes the other out of layout, so
        // the pair fills one slot. An IllegalStateException is printed and setup goes on.
        if (SettingsPrefs.isMusicEnabled(getApplicationContext())) {
            try {
                setVisible(musicOnIcon, true);
                setVisible(musicOffIcon, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                setVisible(musicOffIcon, true);
                setVisible(musicOnIcon, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (SettingsPrefs.isSoundEnabled(getApplicationContext())) {
            try {
                setVisible(soundOnIcon, true);
                setVisible(soundOffIcon, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                setVisible(soundOffIcon, true);
                setVisible(soundOnIcon, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        //dipersil gawe klik
        backButton.setOnClickListener(new SettingsExitListener(this));

        privacyText.setOnClickListener(new SettingsSiteClickListener(this));

        moreAppsText.setOnClickListener(new SettingsStoreClickListener(this));

        // The icon for the current state gets the listener named for the opposite state: the
        // visible music-on icon is handled by MusicOffListener, and the same pattern holds for the
        // other three icons.
        musicOnIcon.setOnClickListener(new MusicOffListener(this));

        musicOffIcon.setOnClickListener(new MusicOnListener(this));

        soundOnIcon.setOnClickListener(new SoundOffListener(this));

        soundOffIcon.setOnClickListener(new SoundOnListener(this));

        // This assigns the same application object as the earlier assignment in onCreate.
        app = (MyApplication) this.getApplicationContext();
        RelativeLayout bannerContainer = findViewById(R.id.adView);
        // Any exception from showBanner is swallowed, so onCreate still finishes when banner
        // display throws.
        try {
            app.showBanner(this, app.adNetwork, bannerContainer);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shrinks the view to 90% at once, then posts a ScaleResetRunnable for the same view 50 ms
     * later. The Handler binds to the calling thread's Looper, so this must run on a thread that
     * has one, such as the UI thread.
     */
    public static void pressEffect(ActivitySetting activity, View view) {
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);

        new Handler().postDelayed(new ScaleResetRunnable(activity, view), 50);
    }

    /**
     * The activity argument is ignored; only the view's own visibility is checked, so INVISIBLE
     * and GONE both give false.
     */
    public static boolean isViewVisible(ActivitySetting settingActivity, View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so a hidden view takes no space in layout.
     */
    public static void setVisibleState(ActivitySetting settingActivity, View view, boolean isVisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * True when at least one activity accepts the intent under MATCH_DEFAULT_ONLY. A caller can
     * check this before startActivity instead of catching ActivityNotFoundException.
     */
    public boolean isIntentAvailable(Intent intent) {
        final PackageManager packageManager = getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Instance twin of setVisibleState; onCreate uses it to switch the icon pairs.
     */
    public final void setVisible(View v, boolean visible) {
        if (visible) v.setVisibility(View.VISIBLE);
        else v.setVisibility(View.GONE);
    }
}
