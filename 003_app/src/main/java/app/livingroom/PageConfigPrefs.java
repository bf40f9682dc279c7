package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The pages' config entries, one for each page id, made on first use. Callers lock this object
 * while they look up or add an entry.
 */
public final class PageConfigPrefs {
    public final FbSharedPreferences sharedPrefs;
    public final Map entries = new HashMap();

    public PageConfigPrefs(FbSharedPreferences sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }

    /** Forgets every page's entry and removes all the values stored for them. */
    public final synchronized void clearUserData() {
        this.entries.clear();
        PrefsEditor editor = this.sharedPrefs.edit();
        editor.removeChildren(PageConfigKeys.PAGES);
        editor.apply();
    }
}
