/*
 * Two shown-flags for the living room NUX, keyed under the NUX key factory and stored in the
 * injected shared preferences. create builds a new wrapper on every call.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class NuxPreferences {
    public static final PrefKey INFO_SHOWN_KEY = ((PrefKey) NuxKeys.KEY_FACTORY.create("info"));
    public static final PrefKey SETTINGS_SHOWN_KEY = ((PrefKey) NuxKeys.KEY_FACTORY.create("settings"));
    public final FbSharedPreferences prefs;

    private NuxPreferences(InjectorContext injectorContext) {
        this.prefs = PrefsProvider.get(injectorContext);
    }

    public static final NuxPreferences create(InjectorContext injectorContext) {
        return new NuxPreferences(injectorContext);
    }
}
