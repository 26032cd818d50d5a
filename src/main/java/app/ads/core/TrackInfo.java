package app.ads.core;

/**
 * One track of a MediaPeriodInfo.
 */
public final class TrackInfo {
}
