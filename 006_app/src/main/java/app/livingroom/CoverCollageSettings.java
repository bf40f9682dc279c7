/*
 * Gives the cover collage code its shared preferences and the preference key for that unit.
 * initState reads the key with default true, and a stored false hides the unit.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class CoverCollageSettings {
    public static final PrefKey coverCollageKey;
    public final FbSharedPreferences prefs;

    private CoverCollageSettings(final InjectorContext injectorContext) {
        this.prefs = PrefsProvider.get(injectorContext);
    }

    public static final CoverCollageSettings create(final InjectorContext injectorContext) {
        return new CoverCollageSettings(injectorContext);
    }

    static {
        // The key is the creative-lab prefix's child named by IG_COVER_COLLAGE's string form; the
        // header button, the provider and initState all use it.
        coverCollageKey = (PrefKey) ((PrefKeyFactory)CreativeLabPrefKeys.creativeLabPrefix).child(CreativeLabUnitType.IG_COVER_COLLAGE.toString());
    }
}
