package app.ads.core;

/**
 * The state a Stub result reports.
 */
public final class StateHolder {
}
