/*
 * Wraps one SharedPreferences.Editor taken at construction and writes under each key's path
 * string. All puts and removes are batched until apply or commit is called.
 */
package app.livingroom;

import android.content.SharedPreferences;

import java.util.Collection;

/**
 * Changes stored preferences; the changes are written on apply or commit.
 */
public final class PrefsEditor {
    private final SharedPreferences store;
    private final SharedPreferences.Editor editor;

    public PrefsEditor(SharedPreferences store) {
        this.store = store;
        this.editor = store.edit();
    }

    public PrefsEditor putBoolean(PrefKey2 key, boolean value) {
        this.editor.putBoolean(key.path, value);
        return this;
    }

    public PrefsEditor putString(PrefKey2 key, String value) {
        this.editor.putString(key.path, value);
        return this;
    }

    public PrefsEditor putLong(PrefKey2 key, long value) {
        this.editor.putLong(key.path, value);
        return this;
    }

    public PrefsEditor putInt(PrefKey2 key, int value) {
        this.editor.putInt(key.path, value);
        return this;
    }

    /**
     * Static and returns nothing, so unlike the other setters it cannot be chained.
     */
    public static void writeFloat(PrefsEditor prefsEditor, PrefKey2 key, float value) {
        prefsEditor.editor.putFloat(key.path, value);
    }

    public PrefsEditor putDouble(PrefKey2 key, double value) {
        // Stored as the raw IEEE bits in a long, so a reader must convert back with
        // Double.longBitsToDouble.
        this.editor.putLong(key.path, Double.doubleToRawLongBits(value));
        return this;
    }

    public PrefsEditor remove(PrefKey2 key) {
        this.editor.remove(key.path);
        return this;
    }

    /** Removes every key under parent. */
    public PrefsEditor removeChildren(PrefKey2 parent) {
        // Scans keys already stored, not puts still pending in this editor. Matching is by plain
        // string prefix, so the parent's own key is removed too, and parent /location also matches
        // /locationX.
        for (String path : this.store.getAll().keySet()) {
            if (path.startsWith(parent.path)) {
                this.editor.remove(path);
            }
        }
        return this;
    }

    public PrefsEditor clear(Collection<PrefKey2> keys) {
        for (PrefKey2 key : keys) {
            removeChildren(key);
        }
        return this;
    }

    /**
     * apply writes in the background; commit writes at once and returns whether it succeeded.
     */
    public void apply() {
        this.editor.apply();
    }

    public boolean commit() {
        return this.editor.commit();
    }
}
