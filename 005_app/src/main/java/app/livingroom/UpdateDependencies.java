/*
 * Bundles the app version store and the shared preferences, both obtained once from the injector
 * context at construction.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class UpdateDependencies {
    public final FbSharedPreferences prefs;
    public final AppVersionInfo versionStore;

    public UpdateDependencies(InjectorContext injectorContext) {
        this.versionStore = AppVersionInfo.getInstance(injectorContext);
        this.prefs = PrefsProvider.create(injectorContext);
    }
}
