/*
 * Wraps a private SharedPreferences file named app_settings. putString uses apply(), which writes
 * to disk in the background but updates the in-memory values at once, so a following getString
 * already sees the new value.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: ad unit ids by key, kept in SharedPreferences. MyApplication sets up the
 * instance; an unknown key reads as "".
 */
public final class AppSettings {
    public static AppSettings instance;
    public final SharedPreferences prefs;

    public AppSettings(Context context) {
        this.prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
