/*
 * Counts the activities created after the first onActivityCreated and, when destroys bring that
 * count to zero or below, passes the stored ad to pendingCallback and clears all state.
 * pendingCallback and ad are public fields that must be set before that point for the hidden
 * callback to fire.
 */
package mediation.display;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

import ads.FullscreenAd;
import app.ads2.AppContext;
import app.ads2.CallbackRegistry;
import utils.ActivityCallbacks;

/**
 * Tracks when the activity associated with an ad closes so the SDK can notify the publisher that
 * the full-screen ad has been closed and/or hidden.
 */
public class ActivityLifecycleTracker extends ActivityCallbacks {
    public final com.applovin.impl.sdk.g_2 logger;
    public final CallbackRegistry callbackRegistry;
    public boolean started;
    public int activityCount;
    public FullscreenAd ad;
    public HiddenCallback pendingCallback;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!started) {
            started = true;
        }

        activityCount++;

        Objects.toString(activity);
        logger.b();

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroys before any create are ignored, so only activities seen by this tracker affect
        // the count.
        if (!started) return;

        activityCount--;

        Objects.toString(activity);
        logger.b();

        // For example, two creates then two destroys give counts 2, 1, 0, so the second destroy
        // fires the callback.
        if (activityCount <= 0) {
            logger.b();

            if (pendingCallback != null) {
                logger.b();

                pendingCallback.onHidden(ad);
            }

            // Reset runs even when no callback was set, so the tracker never fires twice for one
            // run.
            reset();
        }
    }

    public ActivityLifecycleTracker(AppContext sdk) {
        this.logger = sdk.logger;
        this.callbackRegistry = sdk.callbackRegistry;
    }

    public void reset() {
        logger.b();

        // Drops this tracker from callbackRegistry.callbacks.
        callbackRegistry.callbacks.remove(this);

        pendingCallback = null;
        ad = null;
        activityCount = 0;
        started = false;
    }

    public interface HiddenCallback {
        void onHidden(FullscreenAd ad);
    }
}
