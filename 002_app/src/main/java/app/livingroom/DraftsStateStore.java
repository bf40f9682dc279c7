/*
 * Stores one flag, whether the viewer has drafts, under DraftsPrefKeys.HAS_DRAFTS, through a
 * lazily built single instance that wraps the app's shared preferences.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Remembers across launches whether the viewer has saved post drafts.
 */
public class DraftsStateStore {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile DraftsStateStore instance;

    public final FbSharedPreferences prefs;

    public DraftsStateStore(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static DraftsStateStore getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (DraftsStateStore.class) {
                if (instance == null) {
                    instance = new DraftsStateStore(PrefsProvider.get(injector));
                }
            }
        }
        return instance;
    }

    public void setHasDrafts(boolean hasDrafts) {
        // apply queues the write and returns at once; the new value is readable from the
        // preferences right away.
        prefs.edit().putBoolean(DraftsPrefKeys.HAS_DRAFTS, hasDrafts).apply();
    }
}
