/*
 * Keeps a map from raw keys to cached values, plus two parallel lists that ResultCacheHandle
 * appends to. All reads and writes take the syncObject lock. The same map also holds the lists
 * built by add.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ContextScoped
public final class ResultCache {
    /**
     * Shared scope holder that ResultCacheHandle.create uses to find or build the instance for a
     * context.
     */
    public static ContextScopedInjection holder;
    public final Map cache = new HashMap();
    /**
     * Parallel to rawKeys: index i of one list matches index i of the other.
     */
    public final List keyOrder = new ArrayList();
    public final List rawKeys = new ArrayList();
    public final Object syncObject = new Object();

    /**
     * Looks up key.key() under the lock.
     */
    public static Object get(ResultCache resultCache, ResultCacheKey key) {
        Object obj;
        synchronized (resultCache.syncObject) {
            obj = resultCache.cache.get(key.key());
        }
        return obj;
    }

    /** The entries kept under key, or null. */
    public final List get(String key) {
        synchronized (this.syncObject) {
            return (List) this.cache.get(key);
        }
    }

    /**
     * The first add for a key creates its list, and later adds append to it.
     */
    public final void add(String key, Object entry) {
        synchronized (this.syncObject) {
            List entries = (List) this.cache.get(key);
            if (entries == null) {
                entries = new ArrayList();
                this.cache.put(key, entries);
            }
            entries.add(entry);
        }
    }
}
