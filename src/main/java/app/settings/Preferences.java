package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's shared preferences, and typed reads and writes on any preferences.
 */
public class Preferences {
    public final SharedPreferences preferences;

    public Preferences(Context context) {
        this.preferences = context.getSharedPreferences("com.applovin.sdk.preferences", Context.MODE_PRIVATE);
    }

    /**
     * Writes through the given editor, or through a new one applied at once when editor is null.
     * A null value removes the key.
     */
    public static <T> void put(String key, T value, SharedPreferences preferences, SharedPreferences.Editor editor) {
        SharedPreferences.Editor target = editor != null ? editor : preferences.edit();
        if (value == null) {
            target.remove(key);
        } else if (value instanceof Boolean) {
            target.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            target.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            target.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            target.putFloat(key, (Float) value);
        } else {
            target.putString(key, value.toString());
        }
        if (editor == null) target.apply();
    }

    /**
     * A missing key, or one stored as another type, gives the fallback.
     */
    public static <T> T get(String key, T fallback, Class<T> type, SharedPreferences preferences) {
        Object value = preferences.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : fallback;
    }
}
