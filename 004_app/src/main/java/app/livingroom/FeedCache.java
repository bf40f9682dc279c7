package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the app's feed loaders by the key of their feed, so that a feed's fetch, emitter and
 * loggers share one loader; the groups tab keeps its loader under 10.
 */
public final class FeedCache {
    private static volatile FeedCache instance;
    public final Map<Integer, FeedDataLoader> cache = new ConcurrentHashMap<>();

    private FeedCache() {
    }

    public static FeedCache getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedCache.class) {
                if (instance == null) {
                    instance = new FeedCache();
                }
            }
        }
        return instance;
    }

    /** The loader kept under the key, or null before one is put there. */
    public final FeedDataLoader getLoader(int key) {
        return cache.get(key);
    }
}
