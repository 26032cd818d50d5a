package app.ads.core;

/**
 * A provided value together with the key it is filed under.
 */
public final class ResultHolder<T> {

    public final T value;
    public final ConfigKey key;

    public ResultHolder(T value, ConfigKey key) {
        this.value = value;
        this.key = key;
    }
}
