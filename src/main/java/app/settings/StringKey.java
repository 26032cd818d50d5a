package app.settings;

/**
 * The name under which a value of type T is kept in the SDK's preferences.
 */
public final class StringKey<T> {
    public static final StringKey<String> REQUEST_TRACKER_COUNTER = new StringKey<>("com.applovin.sdk.request_tracker.counter", String.class);

    public final String name;
    public final Class<T> type;

    public StringKey(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }
}
