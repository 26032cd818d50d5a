package app.ads.core;

/**
 * Takes one value and returns nothing.
 */
public interface Consumer<T> {

    void accept(T value);
}
