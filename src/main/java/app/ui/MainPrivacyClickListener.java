/*
 * Click handler that calls the main activity's static openPlayStore helper with the activity it
 * holds.
 */
package app.ui;

import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;

public class MainPrivacyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainPrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openPlayStore(activity);
    }
}
