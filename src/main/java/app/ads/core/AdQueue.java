package app.ads.core;

/**
 * Queues ads for an AdController.
 */
public final class AdQueue {
}
