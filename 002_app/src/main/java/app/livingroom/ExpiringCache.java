package app.livingroom;

import com.google.common.cache.Cache;

/** A cache whose entries expire or are evicted as its builder said; get gives null for a missing key. */
public final class ExpiringCache {
    private final Cache<Object, Object> cache;

    ExpiringCache(Cache<Object, Object> cache) {
        this.cache = cache;
    }

    public Object get(Object key) {
        return this.cache.getIfPresent(key);
    }

    public void put(Object key, Object value) {
        this.cache.put(key, value);
    }

    public void remove(Object key) {
        this.cache.invalidate(key);
    }
}
