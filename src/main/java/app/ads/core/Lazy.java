package app.ads.core;

/**
 * Supplies a value when asked; whether each call builds a new one is up to the implementation.
 */
public interface Lazy<T> {

    T get();
}
