package app.ads.core;

/**
 * Builds a new AdSession on every call.
 */
public final class AdSessionFactory implements Provider<AdSession> {

    public AdSession create() {
        return new AdSession();
    }

    @Override
    public AdSession get() {
        return create();
    }
}
