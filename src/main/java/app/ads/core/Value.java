package app.ads.core;

/**
 * The value a ValueProvider wraps in a ResultHolder.
 */
public final class Value {
}
