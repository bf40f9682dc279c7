/*
 * Synchronized cache of at most maxSize entries that evicts the least recently used entry.
 */
package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** A small in-memory cache: entries by key, the oldest dropped once it holds maxSize. */
public class CacheBase {
    private final Map<Object, Object> entries;

    public CacheBase(final int maxSize) {
        // Access order is on, so a get moves the entry to the end: with maxSize 2, put a, put b,
        // get a, put c drops b.
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    /**
     * Reads are synchronized too, because a get in access order reorders the map.
     */
    public final synchronized Object getEntry(Object key) {
        return this.entries.get(key);
    }

    public final synchronized void putEntry(Object key, Object value) {
        this.entries.put(key, value);
    }

    public final synchronized void removeEntry(Object key) {
        this.entries.remove(key);
    }
}
