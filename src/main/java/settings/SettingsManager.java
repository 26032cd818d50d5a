/*
 * Copies the prefixed preference entries into a concurrent map at construction. getSetting reads
 * that map and falls back to each key's default, and put changes only the map. save writes every
 * map entry back under the prefix, so a put without a later save is not seen by the next instance.
 */
package settings;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.settings.Preferences;

/**
 * Values set over the SettingKey defaults; save() keeps them in preferences, where the next
 * instance reads them back.
 */
public class SettingsManager {
    private static final String PREFIX = "com.applovin.sdk.settings.";
    private final SharedPreferences preferences;
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public SettingsManager(SharedPreferences preferences) {
        this.preferences = preferences;
        // The prefix is stripped, so "com.applovin.sdk.settings.postback_timeout_ms" is stored as
        // "postback_timeout_ms", matching SettingKey.name.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Null values are skipped because ConcurrentHashMap accepts no null values.
            if (entry.getKey().startsWith(PREFIX) && entry.getValue() != null) {
                values.put(entry.getKey().substring(PREFIX.length()), entry.getValue());
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getSetting(SettingKey<T> key) {
        Object value = values.get(key.name);
        // A name with no value gives the default, e.g. 10000 for POSTBACK_TIMEOUT_MILLIS when
        // nothing was stored or put.
        return value != null ? (T) value : key.defaultValue;
    }

    public <T> void put(SettingKey<T> key, T value) {
        // ConcurrentHashMap cannot hold null, so putting null removes the entry, and getSetting
        // then returns the default again.
        if (value == null) {
            values.remove(key.name);
        } else {
            values.put(key.name, value);
        }
    }

    public void save() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Preferences.put(PREFIX + entry.getKey(), entry.getValue(), preferences, editor);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // returning no result.
        editor.apply();
    }
}
