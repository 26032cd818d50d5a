/*
 * Click handler that turns sound effects off from the settings screen. When the on icon is
 * showing, it swaps the icons and stores false under "soundPref" in the default shared
 * preferences.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySetting;

public class SoundOffListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public SoundOffListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {

        // The handler acts only while the on icon is visible. Unlike the music listener, nothing
        // is stopped here; only the stored flag changes.
        if (ActivitySetting.isViewVisible(setting, setting.soundOnIcon)) {
            ActivitySetting.setVisibleState(setting, setting.soundOffIcon, true);
            ActivitySetting.setVisibleState(setting, setting.soundOnIcon, false);
            SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext());
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean("soundPref", false);
            editor.apply();
        }
    }
}
