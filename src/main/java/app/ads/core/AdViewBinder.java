package app.ads.core;

/**
 * Binds ads to views for an AdController.
 */
public final class AdViewBinder {
}
