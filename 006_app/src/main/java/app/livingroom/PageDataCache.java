package app.livingroom;

/**
 * Page data kept by key in a store of bounded size, each value stamped with the time it was put,
 * so that readers can ask only for values newer than a given time.
 */
public class PageDataCache {
    public final RecentItemStore store;
    public final Clock5 clock;

    public PageDataCache(StoreFactory storeFactory, Clock5 clock, int maxSize) {
        this.clock = clock;
        this.store = storeFactory.create(maxSize, getClass().getName());
    }

    public final synchronized Object get(String key) {
        TimedValue entry = (TimedValue) this.store.get(key);
        return entry == null ? null : entry.value;
    }

    /** The value put under key at minTimestamp or later; an older one is dropped. */
    public final synchronized Object get(String key, long minTimestamp) {
        TimedValue entry = (TimedValue) this.store.get(key);
        if (entry == null) {
            return null;
        }
        if (entry.timestamp < minTimestamp) {
            this.store.remove(key);
            return null;
        }
        return entry.value;
    }

    public final synchronized void put(String key, Object value) {
        this.store.put(key, new TimedValue(value, this.clock.now()));
    }

    private static final class TimedValue {
        final Object value;
        final long timestamp;

        TimedValue(Object value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
        }
    }
}
