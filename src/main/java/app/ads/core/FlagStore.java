/*
 * Holds one process-wide store, reached through INSTANCE, that maps each Flags constant to the
 * value set at runtime.
 */
package app.ads.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The flag values set for this process.
 */
public final class FlagStore {

    public static final FlagStore INSTANCE = new FlagStore();

    public final Values values = new Values();

    private FlagStore() {
    }

    public static final class Values {

        /**
         * Keys match by identity, since Flags does not override equals. ConcurrentHashMap rejects
         * null, so put with a null value throws.
         */
        private final Map<Flags<?>, Object> stored = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(Flags<T> flag) {
            Object value = stored.get(flag);
            // With nothing stored, the default comes back: AD_SHIELD reads false until
            // put(AD_SHIELD, true) is called.
            return value != null ? (T) value : flag.defaultValue;
        }

        public <T> void put(Flags<T> flag, T value) {
            stored.put(flag, value);
        }
    }
}
