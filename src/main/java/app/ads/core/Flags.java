package app.ads.core;

/**
 * The feature flags; each reads its value from FlagStore, or its default while none is stored.
 */
public final class Flags<T> {

    public static final Flags<Boolean> INSPECTOR_POLICY_VIOLATIONS = new Flags<>(false);
    public static final Flags<Boolean> INSPECTOR_GESTURES = new Flags<>(false);
    public static final Flags<Boolean> AD_SHIELD = new Flags<>(false);

    public final T defaultValue;

    private Flags(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T get() {
        return FlagStore.INSTANCE.values.get(this);
    }
}
