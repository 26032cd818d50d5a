package app.ads.core;

/**
 * Builds a new AdSettings on every call.
 */
public final class AdSettingsFactory implements Provider<AdSettings> {

    @Override
    public AdSettings get() {
        return new AdSettings();
    }
}
