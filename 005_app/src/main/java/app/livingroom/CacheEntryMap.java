package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The prefetch cache's pages by normalised URL, least recently used first. A put that takes the
 * stored files over maxBytes evicts the oldest pages through the cache's evictor until they fit.
 */
public final class CacheEntryMap {
    private final PrefetchCacheManager manager;
    private final long maxBytes;
    private final LinkedHashMap<String, CachedPrefetchResult> entries = new LinkedHashMap<>(16, 0.75f, true);

    public CacheEntryMap(PrefetchCacheManager manager, int maxBytes) {
        this.manager = manager;
        this.maxBytes = maxBytes;
    }

    public synchronized CachedPrefetchResult get(String normalizedUrl) {
        return entries.get(normalizedUrl);
    }

    public synchronized boolean containsKey(String normalizedUrl) {
        return entries.containsKey(normalizedUrl);
    }

    public synchronized CachedPrefetchResult remove(String normalizedUrl) {
        return entries.remove(normalizedUrl);
    }

    public synchronized int size() {
        return entries.size();
    }

    public synchronized long totalBytes() {
        long total = 0;
        for (CachedPrefetchResult result : entries.values()) {
            total += result.size();
        }
        return total;
    }

    public void put(String normalizedUrl, CachedPrefetchResult result) {
        synchronized (this) {
            entries.put(normalizedUrl, result);
        }
        PrefetchCacheEvictor evictor = (PrefetchCacheEvictor) ServiceLocator.getService(6, 33364, manager.scopedInjector);
        while (true) {
            Map.Entry<String, CachedPrefetchResult> eldest;
            synchronized (this) {
                if (entries.isEmpty() || totalBytes() <= maxBytes) {
                    return;
                }
                eldest = entries.entrySet().iterator().next();
            }
            evictor.evict(eldest.getValue().cacheKey);
            synchronized (this) {
                // An entry the evictor could not map back to its key is dropped here.
                if (entries.remove(eldest.getKey()) != null) {
                    eldest.getValue().file.delete();
                }
            }
        }
    }
}
