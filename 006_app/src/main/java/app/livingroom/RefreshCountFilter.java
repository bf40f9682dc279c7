package app.livingroom;

import javax.inject.Provider;

/** Passes when the feed was refreshed at least min_refreshes times within the timeframe. */
public final class RefreshCountFilter extends ContextualFilterPredicate {
    public final Provider refreshTrackerProvider;

    public RefreshCountFilter(Provider refreshTrackerProvider) {
        this.refreshTrackerProvider = refreshTrackerProvider;
    }
}
