/*
 * Singleton observer that copies the current video play seconds from SignalCounters into
 * ContextSignals. applyTo caches the value it wrote, and hasChanged compares that cache with a
 * fresh read. Example: with 10 cached and the counter at 12, hasChanged is true until applyTo
 * writes 12. Both methods synchronize on this provider, and applyTo also locks the signals object.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class VideoPlaySecsProvider implements ViewStateObserver {

    public static volatile VideoPlaySecsProvider instance;

    /**
     * Starts at 0, so a non-zero counter reports a change before the first applyTo.
     */
    private int lastVideoPlaySecs;

    private ScopeSnapshot injector;

    public VideoPlaySecsProvider(InjectorContext lp) {
        this.injector = new ScopeSnapshot(1, lp);
    }

    @Override
    public final synchronized void applyTo(ContextSignals signals) {
        this.lastVideoPlaySecs = ((SignalCounters) ServiceLocator.get(0, 33799, this.injector)).videoPlaySecs();
        synchronized (signals) {
            signals.mVideoPlaySecs = lastVideoPlaySecs;
        }
    }

    @Override
    public final synchronized boolean hasChanged() {
        return lastVideoPlaySecs != ((SignalCounters) ServiceLocator.get(0, 33799, this.injector)).videoPlaySecs();
    }

    @Override
    public final boolean matchesFilter(SignalFilter signalFilter) {
        // Matches only filters whose names include VIDEO_PLAY_SECS.
        return signalFilter.names.contains("VIDEO_PLAY_SECS");
    }

    /**
     * Nothing to refresh; only applyTo replaces the cached value.
     */
    @Override
    public final void refresh() {
    }
}
