package app.ads.core;

/**
 * Maps overlay ads for an AdController.
 */
public final class OverlayAdMapper {
}
