/*
 * Groups five collaborators resolved from one injector context at construction: the Android
 * context, language loader, app version info, locale provider and shared preferences. All five
 * fields are final; the static INSTANCE slot is not assigned in this class.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class PackDependencies {

    public PackDependencies(InjectorContext injectorContext) {
        this.context = ContextProvider.getInstance(injectorContext);
        this.appStateStore = AppVersionInfo.getInstance(injectorContext);
        this.prefs = PrefsProvider.getInstance(injectorContext);
        this.sessionManager = LocaleProvider.getInstance(injectorContext);
        this.packStore = LanguageLoader.getInstance(injectorContext);
    }

    public static volatile PackDependencies INSTANCE;

    public final Context context;
    public final LanguageLoader packStore;
    public final AppVersionInfo appStateStore;
    public final LocaleProvider sessionManager;
    public final FbSharedPreferences prefs;
}
