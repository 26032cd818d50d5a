package app.ads.core;

/**
 * Maps media ads for an AdController.
 */
public final class MediaAdMapper {
}
