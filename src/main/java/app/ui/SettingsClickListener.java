/*
 * Settings button: it starts the settings screen, stores the application object on the activity,
 * and then asks that object to show an interstitial ad for its configured ad network.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivitySetting;
import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;
import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

public class SettingsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), ActivitySetting.class));
        // The cast requires the application class to be MyApplication; any other class throws
        // ClassCastException here.
        MyApplication application = (MyApplication) activity.getApplicationContext();
        activity.app = application;
        application.showInterstitial(activity, application.adNetwork);
    }
}
