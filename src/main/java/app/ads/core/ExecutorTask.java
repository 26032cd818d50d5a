package app.ads.core;

import com.google.android.gms.internal.ads.ak;

/**
 * Does on the loader's executor what TaskRunnable does directly on the main thread: X3(5).
 */
public final class ExecutorTask implements Runnable {

    private final ak loader;

    public ExecutorTask(ak loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.X3(5);
    }
}
