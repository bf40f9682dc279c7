/*
 * Pairs an Android Preference with the app's FbSharedPreferences, both fixed at construction. The
 * class only carries the pair and does nothing with them.
 */
package app.livingroom;

import android.preference.Preference;
import com.facebook.prefs.shared.FbSharedPreferences;

public class PreferenceHolder {
    public final Preference preference;
    public final FbSharedPreferences fbSharedPreferences;

    public PreferenceHolder(Preference preference, FbSharedPreferences fbSharedPreferences) {
        this.preference = preference;
        this.fbSharedPreferences = fbSharedPreferences;
    }
}
