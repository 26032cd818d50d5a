package app.ads.core;

public final class LazyValues {

    private LazyValues() {
    }

    /**
     * Wraps the source without asking it.
     */
    public static <T> LazyValue<T> of(Lazy<T> source) {
        return new LazyValue<>(source);
    }
}
