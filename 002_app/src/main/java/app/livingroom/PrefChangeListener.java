package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Told when a preference it listens to changes, with the preferences and the key.
 */
public interface PrefChangeListener {
    void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey2 key);
}
