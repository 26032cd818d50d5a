/*
 * Close button for the items screen: it runs the screen's exit preparation and then finishes the
 * activity, so the preparation always happens before the screen closes.
 */
package app.ui;

import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;

public class ItemsCloseClickListener implements View.OnClickListener {

    public final ActivityItems activity;

    public ItemsCloseClickListener(ActivityItems activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityItems.prepareExit(activity);
        activity.finish();
    }
}
