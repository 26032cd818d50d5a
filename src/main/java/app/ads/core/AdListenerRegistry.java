package app.ads.core;

/**
 * The listener registry of an AdController.
 */
public final class AdListenerRegistry {
}
