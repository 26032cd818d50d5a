/*
 * Click handler that turns background music off from the settings screen. When the on icon is
 * showing, it swaps the two icons, stores false under "musicPref" in the default shared
 * preferences, and pauses the application-wide player.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySetting;
import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

public class MusicOffListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public MusicOffListener(ActivitySetting setting) {
        this.setting = setting;
    }
    @Override
    public void onClick(View v) {
        // The handler acts only while the on icon is visible, so a repeat click when music is
        // already off changes nothing.
        if (ActivitySetting.isViewVisible(setting, setting.musicOnIcon)) {
            ActivitySetting.setVisibleState(setting, setting.musicOffIcon, true);
            ActivitySetting.setVisibleState(setting, setting.musicOnIcon, false);
            SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext());
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean("musicPref", false);
            // apply writes in the background instead of blocking the click.
            editor.apply();
            MyApplication.backgroundMusic.pause();
        }
    }
}
