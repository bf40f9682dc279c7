package app.livingroom;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feedtype.FeedType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Writes what a feed request brings into the home stories cache, and keeps, per feed, whether the
 * cache holds the whole of the latest response yet.
 */
public final class FeedCacheUpdater {
    public final ScopeSnapshot scope;
    private final Map<FeedType, Boolean> complete = new ConcurrentHashMap<>();

    public FeedCacheUpdater(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /** A batch of the feed's response was cached; finished once its last batch was. */
    public final void updateCache(FeedType feedType, boolean finished) {
        this.complete.put(feedType, finished);
    }

    public static void updateCache(FeedCacheUpdater updater, FetchFeedResult result, boolean flag) {
        cacheResult(updater, result, flag);
    }

    /**
     * The cache writes the news feed's edges while it is caching; other feeds are left out. The
     * callers' flag (a gate on network results, off for pushed ones) changes nothing here.
     */
    public static void cacheResult(FeedCacheUpdater updater, FetchFeedResult result, boolean flag) {
        HomeStoriesCache cache = HomeStoriesCache.instance;
        if (cache != null && result != null) {
            cache.cacheFeedResult(result);
        }
        if (result != null && result.params != null) {
            updater.complete.put(result.params.feedType, false);
        }
    }
}
