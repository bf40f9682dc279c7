package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the stores of the recent-view caches. A store is kept per key for the life of the process,
 * so a cache built again under the same key finds the items the earlier one held.
 */
public final class CacheFactory implements StoreFactory {
    private static volatile CacheFactory sInstance;

    private final Map<String, RecentItemStore> stores = new HashMap<>();

    public static CacheFactory getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CacheFactory.class) {
                if (sInstance == null) {
                    sInstance = new CacheFactory();
                }
            }
        }
        return sInstance;
    }

    public static CacheFactory create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** The store kept under key; the first call for a key makes it with maxSize entries. */
    @Override
    public synchronized RecentItemStore create(int maxSize, String key) {
        RecentItemStore store = this.stores.get(key);
        if (store == null) {
            store = new RecentItemStore(maxSize, key);
            this.stores.put(key, store);
        }
        return store;
    }
}
