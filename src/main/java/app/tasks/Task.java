package app.tasks;

import com.applovin.impl.sdk.g_2;

import app.ads2.AppContext;

/**
 * A unit of SDK work for the TaskExecutor.
 */
public abstract class Task implements Runnable {
    public final String name;
    public final AppContext sdk;
    public final g_2 logger;
    /**
     * When true the executor runs the task on its shared pool at once rather than behind the
     * other tasks of its mode.
     */
    public final boolean runImmediately;

    public Task(String name, AppContext sdk, boolean runImmediately) {
        this.name = name;
        this.sdk = sdk;
        this.logger = sdk != null ? sdk.logger : null;
        this.runImmediately = runImmediately;
    }
}
