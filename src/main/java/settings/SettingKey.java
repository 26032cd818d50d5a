/*
 * Pairs a setting name with a typed default. The constants cover viewability minimums, the
 * viewability check interval, queueing the cache by ad type, the postback timeout, retrying the
 * backup URL, and the dismiss callback delay. SettingsManager stores and looks up values by name
 * alone, and falls back to the default when nothing is stored.
 */
package settings;

/**
 * A named SDK setting with its default; SettingsManager holds the values set over it.
 */
public final class SettingKey<T> {
    /**
     * Values are matched on name only, so two keys with the same name would share one stored
     * value.
     */
    public static final SettingKey<Integer> VIEWABILITY_MIN_ALPHA = new SettingKey<>("viewability_min_alpha", 10);
    public static final SettingKey<Integer> VIEWABILITY_MIN_BANNER_WIDTH = new SettingKey<>("viewability_min_banner_width", 320);
    public static final SettingKey<Integer> VIEWABILITY_MIN_BANNER_HEIGHT = new SettingKey<>("viewability_min_banner_height", 50);
    public static final SettingKey<Integer> VIEWABILITY_MIN_MREC_WIDTH = new SettingKey<>("viewability_min_mrec_width", 300);
    public static final SettingKey<Integer> VIEWABILITY_MIN_MREC_HEIGHT = new SettingKey<>("viewability_min_mrec_height", 250);
    public static final SettingKey<Integer> VIEWABILITY_MIN_LEADER_WIDTH = new SettingKey<>("viewability_min_leader_width", 728);
    public static final SettingKey<Integer> VIEWABILITY_MIN_LEADER_HEIGHT = new SettingKey<>("viewability_min_leader_height", 90);
    /**
     * The L suffix is needed. A plain 100 would box to Integer and would not compile as the
     * default of a SettingKey<Long>.
     */
    public static final SettingKey<Long> VIEWABILITY_CHECK_INTERVAL = new SettingKey<>("viewability_check_interval_ms", 100L);
    public static final SettingKey<Boolean> CACHE_QUEUE_BY_AD_TYPE = new SettingKey<>("cache_queue_by_ad_type", false);
    /**
     * In milliseconds, so the default is ten seconds.
     */
    public static final SettingKey<Integer> POSTBACK_TIMEOUT_MILLIS = new SettingKey<>("postback_timeout_ms", 10000);
    public static final SettingKey<Boolean> RETRY_BACKUP_URL_IMMEDIATELY = new SettingKey<>("retry_backup_url_immediately", true);
    public static final SettingKey<Long> AD_HIDDEN_ON_AD_DISMISS_CALLBACK_DELAY_MS = new SettingKey<>("ad_hidden_on_ad_dismiss_callback_delay_ms", 0L);

    public final String name;
    public final T defaultValue;

    public SettingKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        // Returning just the name makes a key print as its setting name in string concatenation.
        return name;
    }
}
