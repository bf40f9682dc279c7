/*
 * Wraps one SharedPreferences file and reads boolean settings from it by key.
 */
package app.livingroom;

import android.content.SharedPreferences;

/**
 * The analytics client's own stored settings.
 */
public final class AppPreferences {
    public final SharedPreferences prefs;

    public AppPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.prefs.getBoolean(key, defaultValue);
    }
}
