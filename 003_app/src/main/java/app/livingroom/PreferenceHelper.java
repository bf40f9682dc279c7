/*
 * Reads and writes string preferences under keys built by extending rootKey with the given name.
 * rootKey must be a PrefKeyFactory at runtime, or every call throws ClassCastException. getValue
 * looks the key up through BIS with a null default and wraps the result in an Optional. setValue
 * with null removes the key, and each write commits at once.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Optional;

public final class PreferenceHelper {
    private final FbSharedPreferences preferences;
    private final PrefKey2 rootKey;

    public PreferenceHelper(FbSharedPreferences preferences, PrefKey2 prefKeyFactory) {
        this.preferences = preferences;
        this.rootKey = prefKeyFactory;
    }

    public final Optional<String> getValue(String key) {
        return Optional.fromNullable(this.preferences.BIS(((PrefKeyFactory) this.rootKey).extend(key), null));
    }

    public final void remove(String key) {
        PrefsEditor editor = this.preferences.edit();
        editor.remove(((PrefKeyFactory) this.rootKey).extend(key));
        editor.commit();
    }

    public final void setValue(String key, String value) {
        if (value == null) {
            remove(key);
        } else {
            PrefsEditor editor = this.preferences.edit();
            editor.putString(((PrefKeyFactory) this.rootKey).extend(key), value);
            editor.commit();
        }
    }
}
