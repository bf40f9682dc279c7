/*
 * Reads the app's preferences from one private SharedPreferences file, opened once when the object
 * is built, with each PrefKey2 addressed by its path string. The short-named methods BVU, BQU,
 * Arc, BIS, B42, B6s and B5E just forward to their named counterparts, so both forms give the same
 * result. Writes go through a PrefsEditor over the same store, and get opens a separate file for
 * each section name.
 */
package com.facebook.prefs.shared;

import android.content.Context;
import android.content.SharedPreferences;

import app.livingroom.ConfigValue;
import app.livingroom.PrefKey2;
import app.livingroom.PrefsEditor;

import com.facebook.common.util.TriState;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/**
 * The app's stored preferences, kept by key path in one shared preferences file.
 */
public class FbSharedPreferences {
    private final SharedPreferences store;
    private final Context context;

    public FbSharedPreferences(Context context) {
        this.context = context;
        // The store is opened here, so the object is usable as soon as it exists; this is why
        // isInitialized returns true and why initialize and awaitInitialized do nothing.
        this.store = context.getSharedPreferences("fb_shared_prefs", Context.MODE_PRIVATE);
    }

    /** The light preferences section of the given name, apart from the key paths above. */
    public ConfigValue get(String name) {
        // Each name maps to its own file, for example "light_prefs_x" for "x", and the file is
        // opened again on every call.
        return new ConfigValue(this.context.getSharedPreferences("light_prefs_" + name, Context.MODE_PRIVATE));
    }

    public boolean isInitialized() {
        return true;
    }

    public boolean BVU() {
        return isInitialized();
    }

    public boolean isReady() {
        return isInitialized();
    }

    public void initialize() {
    }

    public void awaitInitialized() throws InterruptedException {
    }

    public boolean contains(PrefKey2 key) {
        return this.store.contains(key.path);
    }

    public boolean BQU(PrefKey2 key) {
        return contains(key);
    }

    public boolean getBoolean(PrefKey2 key, boolean defaultValue) {
        return this.store.getBoolean(key.path, defaultValue);
    }

    public boolean getBoolean(PrefKey2 key) {
        // Reads with a default of false; getTriState relies on this only after contains has
        // confirmed the key exists.
        return getBoolean(key, false);
    }

    public boolean Arc(PrefKey2 key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    /** The stored boolean, or UNSET when the key was never written. */
    public TriState getTriState(PrefKey2 key) {
        return contains(key) ? TriState.valueOf(getBoolean(key)) : TriState.UNSET;
    }

    public String getString(PrefKey2 key, String defaultValue) {
        return this.store.getString(key.path, defaultValue);
    }

    public String BIS(PrefKey2 key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public int getInt(PrefKey2 key, int defaultValue) {
        return this.store.getInt(key.path, defaultValue);
    }

    public int B42(PrefKey2 key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public long getLong(PrefKey2 key, long defaultValue) {
        return this.store.getLong(key.path, defaultValue);
    }

    public long B6s(PrefKey2 key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    /** The keys stored under parent. */
    public Set<PrefKey2> getSubKeys(PrefKey2 parent) {
        // A TreeSet returns the keys sorted in PrefKey2's natural order and drops duplicates.
        Set<PrefKey2> keys = new TreeSet<>();
        for (String path : this.store.getAll().keySet()) {
            // This is a plain string prefix test: with a parent path of "a/b", the stored paths
            // "a/b", "a/b/c" and "a/bc" are all taken, and the parent itself counts if it is
            // stored.
            if (path.startsWith(parent.path)) {
                keys.add(new PrefKey2(path));
            }
        }
        return keys;
    }

    public Set<PrefKey2> getKeys(PrefKey2 parent) {
        return getSubKeys(parent);
    }

    public Set<PrefKey2> B5E(PrefKey2 parent) {
        return getSubKeys(parent);
    }

    public void clearPreferences(Collection<PrefKey2> keys) {
        // Removes the given keys and commits at once, in a single editor.
        edit().clear(keys).commit();
    }

    public PrefsEditor edit() {
        return new PrefsEditor(this.store);
    }
}
