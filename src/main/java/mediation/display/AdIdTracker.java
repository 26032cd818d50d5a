/*
 * Keeps a one-time start flag and a set of shown ad ids guarded by a lock. start submits an
 * ActivityTask once, and isTracked checks an ad's id against that set.
 */
package mediation.display;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import ads.AdSpec;
import app.ads2.AppContext;
import tasks.ActivityTask;

public class AdIdTracker {

    public final AppContext sdk;
    public final com.applovin.impl.sdk.g_2 logger;

    public AdIdTracker(AppContext sdk) {
        this.sdk = sdk;
        this.logger = sdk.logger;
    }

    public final AtomicBoolean started = new AtomicBoolean();
    public final JSONArray eventLog = new JSONArray();
    public final LinkedHashSet<String> shownAdIds = new LinkedHashSet<>();
    public final Object lock = new Object();
    public boolean startedWithoutActivity;

    public void start(Activity activity) {
        // compareAndSet lets only the first call, from any thread, submit the task; later calls do
        // nothing.
        if (started.compareAndSet(false, true)) {
            // Records whether that first call came without an activity.
            startedWithoutActivity = (activity == null);

            ActivityTask task = new ActivityTask(activity, sdk);
            sdk.taskManager.submit(task);
        }
    }

    public boolean isTracked(AdSpec ad) {
        // Reads of shownAdIds share this lock with any code that writes to it.
        synchronized (lock) {
            return shownAdIds.contains(ad.getId());
        }
    }
}
