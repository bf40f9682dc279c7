/*
 * Refreshes its LocationPrefs owner whenever the watched status preference changes; changes to any
 * other key are ignored and leave the owner untouched.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PrefsChangeListener implements PrefChangeListener {
    public final LocationPrefs owner;

    public PrefsChangeListener(LocationPrefs locationPrefs) {
        this.owner = locationPrefs;
    }

    @Override
    public final void onSharedPreferenceChanged(FbSharedPreferences fbSharedPreferences, PrefKey2 prefKey) {
        if (prefKey.equals(LocationPrefs.statusKey)) {
            LocationPrefs.refreshState(this.owner);
        }
    }
}
