/*
 * Keeps one process-wide map from cache id to unit, made lazily by double-checked locking; every
 * read and write goes through the instance's monitor, because the HashMap is not synchronized
 * itself.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/** Keeps the feed units the feed has loaded, by their cache id, so a unit is read once. */
@Singleton
public final class FeedUnitCache {
    /**
     * Volatile, so that a thread passing the unlocked null check sees a fully constructed
     * instance.
     */
    private static volatile FeedUnitCache sInstance;

    private final Map<String, FeedUnit> units = new HashMap<>();

    /**
     * The injector is unused, and each call returns the same instance.
     */
    public static FeedUnitCache getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FeedUnitCache.class) {
                if (sInstance == null) {
                    sInstance = new FeedUnitCache();
                }
            }
        }
        return sInstance;
    }

    public synchronized FeedUnit get(String cacheId) {
        return units.get(cacheId);
    }

    public synchronized void put(String cacheId, FeedUnit unit) {
        units.put(cacheId, unit);
    }

    public synchronized void clear() {
        units.clear();
    }
}
