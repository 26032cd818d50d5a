package platform;

import android.util.Log;

import com.google.android.gms.ads.internal.util.n_2;

/**
 * Process-wide services of the ad client: the clock, the app state with its stored settings, and
 * the verifier of stored values.
 */
public final class Services {

    public static final Services INSTANCE = new Services();

    public final Clock clock = new Clock();
    public final AppState appState = new AppState();
    public final Verifier verifier = new Verifier();

    private Services() {
    }

    /**
     * currentTimeMillis() is wall-clock time, elapsedMillis() time since an arbitrary start; both
     * in milliseconds.
     */
    public static final class Clock {

        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        public long elapsedMillis() {
            return System.nanoTime() / 1_000_000L;
        }
    }

    public static final class AppState {

        private final n_2 settings = new n_2();

        /** The stored settings. */
        public n_2 settings() {
            return settings;
        }

        /** Reports an error caught at the named place. */
        public void reportError(Throwable error, String where) {
            Log.w("Services", where, error);
        }
    }

    public static final class Verifier {

        /**
         * A stored value holds only when it was written for this key and version, as
         * key + ":" + version.
         */
        public boolean verify(String key, String stored, String version) {
            return stored != null && stored.equals(key + ":" + version);
        }
    }
}
