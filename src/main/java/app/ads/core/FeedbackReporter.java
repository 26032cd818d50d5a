package app.ads.core;

/**
 * Reports feedback for an AdController.
 */
public final class FeedbackReporter {
}
