package app.ads.core;

/**
 * Asks its source once, on the first get(), and returns that value from then on.
 */
public final class LazyValue<T> implements Lazy<T> {

    private Lazy<T> source;
    private T value;

    public LazyValue(Lazy<T> source) {
        this.source = source;
    }

    @Override
    public synchronized T get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
