package app.livingroom;

import android.content.Context;

/**
 * What finds the stale files of the language directory (service 34070): the pack manager that
 * keeps the directory, the app's context and the app build whose packs are current.
 */
public final class StaleFileCleaner {
    public final LanguagePackManager packManager;
    public final Context context;
    public final AppVersionInfo appVersion;

    public StaleFileCleaner(InjectorContext injector) {
        this.packManager = LanguagePackManager.getInstance(injector);
        this.context = ContextProvider.getAppContext(injector);
        this.appVersion = AppVersionInfo.getInstance(injector);
    }
}
