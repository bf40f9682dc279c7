package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Per-story states of a feed, by key; every access holds lock. */
public final class StateCache {
    public final Object lock = new Object();
    public final Map entries = new HashMap();

    public final Object get(ResultCacheKey key) {
        synchronized (lock) {
            Object k = key.key();
            Object value = entries.get(k);
            if (value == null) {
                value = key.createValue();
                entries.put(k, value);
            }
            return value;
        }
    }
}
