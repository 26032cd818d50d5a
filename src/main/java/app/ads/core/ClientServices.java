/*
 * Holds a single process-wide instance, reachable only through INSTANCE because the constructor is
 * private, that carries a thread checker.
 */
package app.ads.core;

import android.os.Looper;

/**
 * Services of the ad client shared in the process.
 */
public final class ClientServices {

    public static final ClientServices INSTANCE = new ClientServices();

    public final ThreadChecker threadChecker = new ThreadChecker();

    private ClientServices() {
    }

    public static final class ThreadChecker {

        public boolean isMainThread() {
            // This is true only when called on the thread of the main looper, the UI thread.
            return Looper.getMainLooper().getThread() == Thread.currentThread();
        }
    }
}
