package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The prattle fetchers of the living-room overlays, one per story id. Callers lock the manager while
 * they read or change the map.
 */
public final class PrattleFetcherManager {
    public final Map<String, PrattleFetcher> fetchers = new HashMap<>();
    public final InjectorLike scope;

    public PrattleFetcherManager(InjectorLike injector) {
        this.scope = injector;
    }

    /** Starts a fetch of the story's prattle users by its fetcher; a story without one is skipped. */
    public final void startFetching(String storyId) {
        PrattleFetcher fetcher;
        synchronized (this) {
            fetcher = this.fetchers.get(storyId);
        }
        if (fetcher != null) {
            fetcher.fetch(storyId);
        }
    }
}
