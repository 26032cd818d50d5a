/*
 * Each click builds and runs a fresh background task that loads the item list from a fixed
 * endpoint, using the application context.
 */
package app.ui;

import android.view.View;

import com.challenge.appquiz_III.yacinetv.Activities.ActivityItems;

public class ItemsFetchClickListener implements View.OnClickListener {

    public final ActivityItems activity;

    public ItemsFetchClickListener(ActivityItems activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ItemsAdCallback(
                activity, activity.getApplicationContext(),
                "http://content.example/data/list.php"
        ).execute();
    }
}
