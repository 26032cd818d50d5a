package app.ads.core;

/**
 * Loads ads for an AdController.
 */
public final class AdLoader {
}
