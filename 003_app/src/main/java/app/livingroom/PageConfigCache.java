package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Which of the viewer's pages are selected, one key for each page id. Selections are recorded while
 * the mode is ACTIVE, as it is from the start.
 */
public final class PageConfigCache {
    public static final PrefKey2 keyFactory = PageConfigKeys.SELECTED;
    public final FbSharedPreferences prefs;
    public ComposerShareMode mode = ComposerShareMode.ACTIVE;

    public PageConfigCache(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Removes every stored selection. */
    public final synchronized void clearUserData() {
        PrefsEditor editor = this.prefs.edit();
        editor.removeChildren(keyFactory);
        editor.apply();
    }
}
