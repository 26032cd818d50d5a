/*
 * Click handler that turns background music on from the settings screen. When the off icon is
 * showing, it swaps the two icons, stores true under "musicPref" in the default shared
 * preferences, and starts the application-wide player.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySetting;
import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

public class MusicOnListener implements View.OnClickListener {
    public final ActivitySetting setting;


    public MusicOnListener(ActivitySetting setting) {
        this.setting = setting;
    }
    @Override
    public void onClick(View v) {

        // The handler acts only while the off icon is visible, so a repeat click when music is
        // already on changes nothing.
        if (ActivitySetting.isViewVisible(setting, setting.musicOffIcon)) {
            ActivitySetting.setVisibleState(setting, setting.musicOffIcon, false);
            ActivitySetting.setVisibleState(setting, setting.musicOnIcon, true);
            SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext());
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean("musicPref", true);
            // apply writes in the background instead of blocking the click.
            editor.apply();
            MyApplication.backgroundMusic.start();
        }
    }
}
