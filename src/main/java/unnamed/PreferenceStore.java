/*
 * Static helpers over Android SharedPreferences in two families. The BlePreference ones find the
 * file through prefs and use the preference's name as the entry key, so preferences of one type
 * share a file. The String ones use the key as both file name and entry key, which gives each
 * value a file of its own. Every write goes through apply, which updates the in-memory copy at
 * once and writes the disk in the background, so a read right after a write already sees the new
 * value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes a {@link BlePreference} in the preference file its type names.
 */
public class PreferenceStore {

    /**
     * Every BlePreference method resolves its file here, and MODE_PRIVATE keeps that file to this
     * app.
     */
    private static SharedPreferences prefs(Context context, BlePreference preference) {
        return context.getSharedPreferences(preference.getPreferenceType().getFileName(), Context.MODE_PRIVATE);
    }

    public static void putString(Context context, BlePreference preference, String value) {
        prefs(context, preference).edit().putString(preference.getName(), value).apply();
    }

    public static String getString(Context context, BlePreference preference, String defaultValue) {
        return prefs(context, preference).getString(preference.getName(), defaultValue);
    }

    public static void putInt(Context context, BlePreference preference, int value) {
        prefs(context, preference).edit().putInt(preference.getName(), value).apply();
    }

    /**
     * Returns defaultValue when the file holds no entry of that name.
     */
    public static int getInt(Context context, BlePreference preference, int defaultValue) {
        return prefs(context, preference).getInt(preference.getName(), defaultValue);
    }

    public static void putBoolean(Context context, BlePreference preference, boolean value) {
        prefs(context, preference).edit().putBoolean(preference.getName(), value).apply();
    }

    public static boolean getBoolean(Context context, BlePreference preference, boolean defaultValue) {
        return prefs(context, preference).getBoolean(preference.getName(), defaultValue);
    }

    /**
     * After removal the getters return their default for this preference.
     */
    public static void remove(Context context, BlePreference preference) {
        prefs(context, preference).edit().remove(preference.getName()).apply();
    }

    /**
     * A value kept under its own name, in a preference file of that name.
     */
    public static void saveInt(Context context, String key, int value) {
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * Reads what saveInt stored under the same key, or defaultValue when there is none.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void saveLong(Context context, String key, long value) {
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
