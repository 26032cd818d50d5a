package app.ads.core;

/**
 * The ads of one page, a dependency of AdController.
 */
public final class PageAds {
}
