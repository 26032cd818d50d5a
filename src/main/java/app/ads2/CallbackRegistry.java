/*
 * Fans out Android activity lifecycle events. One instance is registered with the Application, and
 * each override loops over callbacks in list order, passing its own arguments on unchanged.
 */
package app.ads2;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import utils.ActivityCallbacks;

/**
 * Registered once with the application, it hands every activity event to the callbacks in the
 * list. A callback may remove itself while it is being told.
 */
public class CallbackRegistry extends ActivityCallbacks {
    /**
     * CopyOnWriteArrayList iterates over a snapshot taken when the loop starts, so a callback
     * added or removed during dispatch only counts from the next event. Reads are cheap, but every
     * write copies the list.
     */
    public final List<ActivityCallbacks> callbacks = new CopyOnWriteArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // If one callback throws, the loop stops and the callbacks after it miss that event.
        // savedInstanceState may be null for a freshly started activity.
        for (ActivityCallbacks callback : callbacks) callback.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityCallbacks callback : callbacks) callback.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // In the registry AppContext builds, its ActivityTracker is added first, so the resumed
        // activity becomes current before later callbacks run.
        for (ActivityCallbacks callback : callbacks) callback.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityCallbacks callback : callbacks) callback.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityCallbacks callback : callbacks) callback.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityCallbacks callback : callbacks) callback.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // ActivityTracker clears its activity here, but only when the destroyed activity is the
        // one it holds.
        for (ActivityCallbacks callback : callbacks) callback.onActivityDestroyed(activity);
    }
}
