package app.livingroom;

import android.util.LongSparseArray;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The composer's unsent drafts (service 25583), by thread id: the drafts of this run in memory, the
 * saved ones in the preferences under DRAFTS_ROOT and the store's scope.
 */
public final class DraftStore {
    public static final DraftPrefKey DRAFTS_ROOT = new DraftPrefKey("/composer/drafts/");

    public final String scope = "thread_view/";
    public final FbSharedPreferences preferences;
    public final LongSparseArray<CharSequence> cachedDrafts = new LongSparseArray<>();

    public DraftStore(InjectorLike injector) {
        this.preferences = (FbSharedPreferences) ServiceLocator.getService(0, 25872, injector);
    }
}
