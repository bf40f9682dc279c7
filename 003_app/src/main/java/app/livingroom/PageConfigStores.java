package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The stores the page-config sync writes: the pages' entries, their selections, and the sync time,
 * all in the injector's shared preferences.
 */
public final class PageConfigStores {
    public final PageConfigPrefs prefs;
    public final PageConfigCache cache;
    public final FbSharedPreferences syncPrefs;

    public PageConfigStores(InjectorLike injector) {
        FbSharedPreferences sharedPrefs = PrefsProvider.get(injector);
        this.prefs = new PageConfigPrefs(sharedPrefs);
        this.cache = new PageConfigCache(sharedPrefs);
        this.syncPrefs = sharedPrefs;
    }
}
