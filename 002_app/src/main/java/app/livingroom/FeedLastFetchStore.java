package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * When the news feed last got stories from the network (service 27473), kept in the shared
 * preferences beside the feed's other counters.
 */
public final class FeedLastFetchStore {
    public final FbSharedPreferences prefs;

    public FeedLastFetchStore(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static FeedLastFetchStore getInstance(InjectorContext injectorContext) {
        return new FeedLastFetchStore(PrefsProvider.get(injectorContext));
    }

    public final void setLastFetchTime(long timeMs) {
        PrefsEditor editor = this.prefs.edit();
        editor.putLong(PrefKeys3.LAST_FETCH_TIME, timeMs);
        editor.commit();
    }
}
