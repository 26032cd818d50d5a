package app.settings;

/**
 * A value of type T kept in the SDK's preferences; its callers name the preference in full.
 */
public final class StringKey<T> {
    public static final StringKey<String> REQUEST_TRACKER_COUNTER = new StringKey<>();
}
