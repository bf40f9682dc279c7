package app.livingroom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data instant search prefetches brought, per source name and prefetch key, and the handles
 * waiting for it ("type:k:SOURCE:e:key"). Both change only under the lock of cache.
 */
public final class PrefetchRegistry {
    public static UserScopedInjection instance;

    public final Map<String, ResultCache> cache = new HashMap<>();
    public final Map<String, PrefetchDataCallback> pending = new HashMap<>();

    public PrefetchRegistry(InjectorContext injector) {
    }

    /** Whether prefetched data for the key of the source is here. */
    public final boolean hasPending(String sourceName, String key) {
        synchronized (this.cache) {
            ResultCache results = this.cache.get(sourceName);
            List entries = results == null ? null : results.get(key);
            return entries != null && !entries.isEmpty();
        }
    }

    /** Keeps one prefetched answer for the key of the source. */
    public final void store(String sourceName, String key, Object entry) {
        synchronized (this.cache) {
            ResultCache results = this.cache.get(sourceName);
            if (results == null) {
                results = new ResultCache();
                this.cache.put(sourceName, results);
            }
            results.add(key, entry);
        }
    }
}
