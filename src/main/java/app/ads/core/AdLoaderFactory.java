package app.ads.core;

/**
 * Builds a new AdLoader on every call.
 */
public final class AdLoaderFactory implements Provider<AdLoader> {

    public AdLoader create() {
        return new AdLoader();
    }

    @Override
    public AdLoader get() {
        return create();
    }
}
