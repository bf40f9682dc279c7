/*
 * Singleton observer that copies the current reaction count from SignalCounters into
 * ContextSignals. applyTo caches the count it wrote, and hasChanged compares that cache with a
 * fresh read, so it stays true after the counter moves until the next applyTo. Both methods
 * synchronize on this provider, and applyTo also locks the signals object while writing.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ReactionCountProvider implements ViewStateObserver {

    public static volatile ReactionCountProvider instance;

    /**
     * Count most recently written by applyTo; it starts at 0, so hasChanged is true before the
     * first applyTo whenever the counter is non-zero.
     */
    private int lastReactionCount;

    private ScopeSnapshot injector;

    public ReactionCountProvider(InjectorContext lp) {
        this.injector = new ScopeSnapshot(1, lp);
    }

    @Override
    public final synchronized void applyTo(ContextSignals signals) {
        this.lastReactionCount = ((SignalCounters) ServiceLocator.get(0, 33799, injector)).reactionCount();
        synchronized (signals) {
            signals.mReactionCount = this.lastReactionCount;
        }
    }

    @Override
    public final synchronized boolean hasChanged() {
        return this.lastReactionCount != ((SignalCounters) ServiceLocator.get(0, 33799, injector)).reactionCount();
    }

    @Override
    public final boolean matchesFilter(SignalFilter signalFilter) {
        // Matches only filters whose names include REACTION_COUNT, compared as is.
        return signalFilter.names.contains("REACTION_COUNT");
    }

    /**
     * Nothing to refresh; only applyTo replaces the cached count.
     */
    @Override public final void refresh() {
    }
}
