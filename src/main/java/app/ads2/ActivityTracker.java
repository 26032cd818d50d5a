package app.ads2;

import android.app.Activity;

import java.lang.ref.WeakReference;

import utils.ActivityCallbacks;

/**
 * Knows the activity on top: the last one resumed, or the one set, until it is destroyed.
 */
public class ActivityTracker extends ActivityCallbacks {
    private volatile WeakReference<Activity> current = new WeakReference<>(null);

    public Activity getActivity() {
        return current.get();
    }

    public void setActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) current = new WeakReference<>(null);
    }
}
