package app.ads.core;

/**
 * Builds a new AdViewBinder on every call.
 */
public final class AdViewBinderFactory implements Provider<AdViewBinder> {

    @Override
    public AdViewBinder get() {
        return new AdViewBinder();
    }
}
