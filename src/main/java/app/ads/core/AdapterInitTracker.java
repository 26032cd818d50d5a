package app.ads.core;

import com.google.android.gms.internal.ads.zzbra;

import java.util.HashMap;
import java.util.Map;

import platform.Services;

/**
 * Collects each adapter's status from the moment it is built; result fails if initialization
 * did not finish in time.
 */
public final class AdapterInitTracker {

    public final long startTime = Services.INSTANCE.clock.elapsedMillis();
    public final Map<String, zzbra> adapterStatuses = new HashMap<>();
    public final Result result = new Result();
    public boolean finished;

    /** The outcome of the initialization: fail records why it failed. */
    public static final class Result {

        public Throwable failure;

        public synchronized void fail(Throwable failure) {
            this.failure = failure;
        }
    }
}
