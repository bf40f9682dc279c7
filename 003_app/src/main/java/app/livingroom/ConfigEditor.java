package app.livingroom;

import android.content.SharedPreferences;

/**
 * Changes to a settings section, written to its preference file on commit or apply.
 */
public final class ConfigEditor {
    private final SharedPreferences.Editor editor;

    public ConfigEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /**
     * Each put returns this so calls chain, for example putInt then putBoolean then apply in one
     * expression.
     */
    public final ConfigEditor putInt(String key, int value) {
        this.editor.putInt(key, value);
        return this;
    }

    public final ConfigEditor putBoolean(String key, boolean value) {
        this.editor.putBoolean(key, value);
        return this;
    }

    public final ConfigEditor putString(String key, String value) {
        this.editor.putString(key, value);
        return this;
    }

    /**
     * Writes synchronously and returns whether the write reached storage.
     */
    public final boolean commit() {
        return this.editor.commit();
    }

    /**
     * Changes show in memory at once while the disk write happens in the background, with no
     * result reported.
     */
    public final void apply() {
        this.editor.apply();
    }
}
