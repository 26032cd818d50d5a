/*
 * submit either runs a task on the calling thread or schedules it on an executor chosen by
 * executorFor. Tasks with runImmediately go to a lazily created pool of four threads. All others
 * go to a single-thread scheduled executor per ExecutionMode, made on first use and kept in the
 * map. Every run goes through runSafely, so a throwing task is logged instead of ending its
 * queue's thread. All threads are daemons named after their mode or "immediate".
 */
package app.tasks;

import android.util.Log;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * One queue per mode, each running its tasks one after another on its own thread, plus a shared
 * pool for tasks that run at once.
 */
public class TaskExecutor {
    public enum ExecutionMode {
        BACKGROUND, CACHING_INTERSTITIAL, CACHING_INCENTIVIZED, CACHING_OTHER
    }

    private final Map<ExecutionMode, ScheduledExecutorService> queues = new EnumMap<>(ExecutionMode.class);
    private ScheduledExecutorService pool;

    public void submit(Task task) {
        submit(task, ExecutionMode.BACKGROUND, 0L, false);
    }

    /**
     * With onCallerThread and no delay the task runs here and now.
     */
    public void submit(final Task task, ExecutionMode mode, long delayMillis, boolean onCallerThread) {
        // A positive delay overrides onCallerThread, and the task is then scheduled like any
        // other.
        if (onCallerThread && delayMillis <= 0) {
            runSafely(task);
            return;
        }
        // runImmediately takes precedence over mode: passing a null mode makes executorFor return
        // the shared pool.
        executorFor(task.runImmediately ? null : mode).schedule(new Runnable() {
            @Override
            public void run() {
                runSafely(task);
            }
        }, Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
    }

    private static void runSafely(Task task) {
        try {
            task.run();
        } catch (Throwable t) {
            // The Throwable is swallowed even when logging is off or the task has no logger, so
            // the executor thread keeps serving its queue.
            if (task.logger != null && task.logger.isEnabled()) Log.e("TaskExecutor", task.name + " failed", t);
        }
    }

    /**
     * Synchronized so that two threads submitting the first task of a mode get one shared executor
     * instead of each creating its own.
     */
    private synchronized ScheduledExecutorService executorFor(final ExecutionMode mode) {
        if (mode == null) {
            if (pool == null) pool = Executors.newScheduledThreadPool(4, daemon("immediate"));
            return pool;
        }
        ScheduledExecutorService queue = queues.get(mode);
        if (queue == null) {
            queue = Executors.newSingleThreadScheduledExecutor(daemon(mode.name()));
            queues.put(mode, queue);
        }
        return queue;
    }

    private static ThreadFactory daemon(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "task-" + name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
