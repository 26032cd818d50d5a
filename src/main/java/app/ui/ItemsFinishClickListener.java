/*
 * Finishes the items activity on click, with no exit preparation and no other step.
 */
package app.ui;

import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;

public class ItemsFinishClickListener implements View.OnClickListener {

    public final ActivityItems activity;

    public ItemsFinishClickListener(ActivityItems activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
