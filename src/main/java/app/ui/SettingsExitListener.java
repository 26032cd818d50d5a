/*
 * Click handler that leaves the settings screen. It refreshes the activity's application
 * reference, asks it to show an interstitial for the configured network, then finishes the
 * activity.
 */
package app.ui;

import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySetting;
import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

public class SettingsExitListener implements View.OnClickListener {
    public final ActivitySetting setting;



    public SettingsExitListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {

        // The cast requires the application context to be a MyApplication, or it throws
        // ClassCastException.
        setting.app = (MyApplication) setting.getApplicationContext();

        setting.app.showInterstitial(setting, setting.app.adNetwork);

        setting.finish();

    }
}
