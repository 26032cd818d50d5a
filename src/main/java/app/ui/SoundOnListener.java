/*
 * Click handler that turns sound effects on from the settings screen. When the off icon is
 * showing, it swaps the icons and stores true under "soundPref" in the default shared preferences.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySetting;

public class SoundOnListener implements View.OnClickListener {
    public final ActivitySetting setting;


    public SoundOnListener(ActivitySetting setting) {
        this.setting = setting;
    }


    @Override
    public void onClick(View v) {

        // The handler acts only while the off icon is visible. Unlike the music listener, no
        // player is started here; only the stored flag changes.
        if (ActivitySetting.isViewVisible(setting, setting.soundOffIcon)) {
            ActivitySetting.setVisibleState(setting, setting.soundOffIcon, false);
            ActivitySetting.setVisibleState(setting, setting.soundOnIcon, true);
            SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext());
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean("soundPref", true);
            editor.apply();
        }
    }
}
