package app.ads.core;

/**
 * The ad settings of an AdController.
 */
public final class AdSettings {
}
