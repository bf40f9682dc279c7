package app.livingroom;

import android.content.Context;

import javax.inject.Provider;

/** Passes when the feed was refreshed at least min_refreshes times within the timeframe. */
public final class RefreshCountFilter extends ContextualFilterPredicate {
    public final Provider refreshTrackerProvider;

    public RefreshCountFilter(Provider refreshTrackerProvider) {
        this.refreshTrackerProvider = refreshTrackerProvider;
    }

    /** The tracker reads the refresh times its owner stored, so each one it gives sees them all. */
    public static final RefreshCountFilter create(InjectorContext injectorContext) {
        Context context = ContextProvider.getAppContext(injectorContext);
        Clock6 clock = ClockProvider.getClock(injectorContext);
        return new RefreshCountFilter(() -> new RefreshTracker(context, clock));
    }
}
