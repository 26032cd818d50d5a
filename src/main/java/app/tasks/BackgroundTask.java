/*
 * Adapts a Runnable to the Task type so it can be submitted to TaskExecutor, which uses
 * runImmediately to choose the shared pool.
 */
package app.tasks;

import app.ads2.AppContext;

/**
 * Runs a plain runnable as a task.
 */
public class BackgroundTask extends Task {
    public final Runnable runnable;

    public BackgroundTask(AppContext sdk, boolean runImmediately, Runnable runnable) {
        super("BackgroundTask", sdk, runImmediately);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
