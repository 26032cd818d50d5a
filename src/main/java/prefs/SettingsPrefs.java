package prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the settings that the music and sound toggle listeners store. Both are on until turned off.
 */
public final class SettingsPrefs {
    public static boolean isMusicEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("musicPref", true);
    }

    public static boolean isSoundEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("soundPref", true);
    }
}
