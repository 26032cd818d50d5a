package app.ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Decides once per process, on the executor, whether the ad shield is on, and builds its client
 * when it is; READY opens when that is decided.
 */
public final class AdShieldLoader {

    public static final LoadCondition READY = new LoadCondition();
    public static AdShieldClient shield;

    public final Config config;
    public Boolean enabled;

    public AdShieldLoader(Context context, Executor executor) {
        this.config = new Config(context);
        executor.execute(new TaskRunnable(this));
    }

    /** What the client is built from: the context. */
    public static final class Config {

        public final Context context;

        public Config(Context context) {
            this.context = context;
        }
    }
}
