package app.stats;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

/** The app's key-value settings, kept in its default shared preferences. */
public class Analytics {

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    /** The saved video scale index (the type list). */
    public static int getScale() {
        // 0 when nothing has been saved under the key.
        return prefs().getInt("scale", 0);
    }

    /** The saved render index. */
    public static int getRender() {
        return prefs().getInt("render", 0);
    }

    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = prefs().edit();
        // Only int, boolean, long and float keep their type; anything else, null included, is
        // stored as its string.
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, String.valueOf(value));
        // apply writes to disk in the background; the new value is readable at once.
        editor.apply();
    }
}
