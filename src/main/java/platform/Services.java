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

    /** a() is wall-clock time, b() time since an arbitrary start; both in milliseconds. */
    public static final class Clock {

        public long a() {
            return System.currentTimeMillis();
        }

        public long b() {
            return System.nanoTime() / 1_000_000L;
        }
    }

    public static final class AppState {

        private final n_2 settings = new n_2();

        /** The stored settings. */
        public n_2 f() {
            return settings;
        }

        /** Reports an error caught at the named place. */
        public void e(Throwable error, String where) {
            Log.w("Services", where, error);
        }
    }

    public static final class Verifier {

        /**
         * A stored value holds only when it was written for this key and version, as
         * key + ":" + version.
         */
        public boolean b(String key, String stored, String version) {
            return stored != null && stored.equals(key + ":" + version);
        }
    }
}
