package app.ads.core;

/**
 * The delegate a ResultCallback is built with.
 */
public final class ResultDelegate {
}
