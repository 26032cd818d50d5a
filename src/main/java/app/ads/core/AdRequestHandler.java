package app.ads.core;

/**
 * Handles ad requests for an AdController.
 */
public final class AdRequestHandler {
}
