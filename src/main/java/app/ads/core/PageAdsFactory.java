package app.ads.core;

/**
 * Builds a new PageAds on every call.
 */
public final class PageAdsFactory implements Provider<PageAds> {

    @Override
    public PageAds get() {
        return new PageAds();
    }
}
