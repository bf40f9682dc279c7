package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Where a creative-lab unit remembers whether the user still wants it shown. VISIBILITY_KEY holds
 * true (the default) while the unit is visible and false once the user hid it.
 */
public final class UnitVisibilityPrefs {
    public static final PrefKey VISIBILITY_KEY = CreativeLabPrefKeys.creativeLabPrefix.extend("food_frame_suggestions_visible");

    public final FbSharedPreferences preferences;

    public UnitVisibilityPrefs(InjectorContext injectorContext) {
        this.preferences = (FbSharedPreferences) ServiceLocator.get(0, 25872, injectorContext);
    }
}
