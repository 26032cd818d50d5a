/*
 * Click handler that passes straight to the main activity's openUrl method, adding nothing of its
 * own.
 */
package app.ui;

import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.MainActivity;

public class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl();
    }
}
