package tasks;

import android.app.Activity;

import app.ads2.AppContext;
import app.tasks.Task;

/**
 * Makes the given activity the SDK's top activity until another one is resumed. A null activity
 * leaves the tracker as it is.
 */
public class ActivityTask extends Task {
    public final Activity activity;

    public ActivityTask(Activity activity, AppContext sdk) {
        super("ActivityTask", sdk, false);
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity != null) sdk.activityTracker.setActivity(activity);
    }
}
