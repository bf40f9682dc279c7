package app.livingroom;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most maxSize entries and drops the least recently used one when a put goes over. Reads
 * and writes both count as use; all access is synchronized on the cache.
 */
public final class LruCache2 {
    private final LinkedHashMap<Object, Object> map;

    public LruCache2(final int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public final synchronized Object get(Object key) {
        return this.map.get(key);
    }

    public final synchronized Object put(Object key, Object value) {
        return this.map.put(key, value);
    }

    public final synchronized Object remove(Object key) {
        return this.map.remove(key);
    }

    public final synchronized boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    /** A copy of the entries, from the least to the most recently used. */
    public final synchronized Map<Object, Object> entries() {
        return new LinkedHashMap<>(this.map);
    }

    public final Map<Object, Object> getEntries() {
        return entries();
    }

    /** Drops the least recently used entries until at most maxSize remain; a negative size empties the cache. */
    public static void trim(LruCache2 cache, int maxSize) {
        synchronized (cache) {
            Iterator<Object> keys = cache.map.keySet().iterator();
            while (cache.map.size() > Math.max(maxSize, 0) && keys.hasNext()) {
                keys.next();
                keys.remove();
            }
        }
    }
}
