package app.ads.core;

/**
 * One ad session of an AdController.
 */
public final class AdSession {
}
