package utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A runnable posted to the main thread after a delay, until cancelled.
 */
public class ScheduledTask {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;

    public ScheduledTask(Runnable task, long delayMillis) {
        this.task = task;
        handler.postDelayed(task, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }
}
