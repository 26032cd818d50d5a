package app.ads.core;

/**
 * A Lazy that builds its value from other Lazy dependencies, so modules can be chained.
 */
public interface Provider<T> extends Lazy<T> {
}
