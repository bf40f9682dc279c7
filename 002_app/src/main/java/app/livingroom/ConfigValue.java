package app.livingroom;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * One named section of the light shared preferences that ConfigStore2 hands out; changes go
 * through its ConfigEditor.
 */
public final class ConfigValue {
    private final SharedPreferences prefs;

    public ConfigValue(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final boolean contains(String key) {
        return this.prefs.contains(key);
    }

    public final int getInt(String key, int defaultValue) {
        return this.prefs.getInt(key, defaultValue);
    }

    public final long getLong(String key, long defaultValue) {
        return this.prefs.getLong(key, defaultValue);
    }

    /** The stored text, or null when the key was never written. */
    public final String getString(String key) {
        return this.prefs.getString(key, null);
    }

    public final void remove(String key) {
        this.prefs.edit().remove(key).apply();
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.prefs.getBoolean(key, defaultValue);
    }

    public final Map<String, ?> getAll() {
        return this.prefs.getAll();
    }

    public final ConfigEditor edit() {
        return new ConfigEditor(this.prefs.edit());
    }
}
