/*
 * Singleton observer that copies the current video play count from SignalCounters into
 * ContextSignals. applyTo caches the count it wrote, and hasChanged compares that cache with a
 * fresh read. Example: with 3 cached and the counter at 5, hasChanged is true until applyTo writes
 * 5. Both methods synchronize on this provider, and applyTo also locks the signals object.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class VideoPlayCountProvider implements ViewStateObserver {

    public static volatile VideoPlayCountProvider instance;

    /**
     * Starts at 0, so a non-zero counter reports a change before the first applyTo.
     */
    private int lastVideoPlayCount;

    private ScopeSnapshot injector;

    public VideoPlayCountProvider(InjectorContext lp) {
        this.injector = new ScopeSnapshot(1, lp);
    }

    @Override
    public final synchronized void applyTo(ContextSignals signals) {
        this.lastVideoPlayCount = ((SignalCounters) ServiceLocator.get(0, 33799, injector)).videoPlayCount();
        synchronized (signals) {
            signals.mVideoPlayCount = this.lastVideoPlayCount;
        }
    }

    @Override
    public final synchronized boolean hasChanged() {
        return this.lastVideoPlayCount != ((SignalCounters) ServiceLocator.get(0, 33799, injector)).videoPlayCount();
    }

    @Override
    public final boolean matchesFilter(SignalFilter signalFilter) {
        // Matches only filters whose names include VIDEO_PLAY_COUNT.
        return signalFilter.names.contains("VIDEO_PLAY_COUNT");
    }

    /**
     * Nothing to refresh; only applyTo replaces the cached count.
     */
    @Override public final void refresh() {
    }
}
