package app.ads.core;

/**
 * Maps native ads for an AdController.
 */
public final class NativeAdMapper {
}
