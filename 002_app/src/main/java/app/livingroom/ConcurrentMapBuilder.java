/*
 * Wraps a Guava MapMaker; each setter configures it and returns this for chaining, and makeMap or
 * build produces the map.
 */
package app.livingroom;

import com.google.common.collect.MapMaker;

import java.util.concurrent.ConcurrentMap;

/**
 * Builds a concurrent map with the capacity, concurrency level and key strength set on it.
 */
public final class ConcurrentMapBuilder {
    private final MapMaker mapMaker = new MapMaker();

    /**
     * MapMaker rejects a concurrency level below one or one set twice, so call this at most once.
     */
    public final ConcurrentMapBuilder setConcurrencyLevel(int concurrencyLevel) {
        this.mapMaker.concurrencyLevel(concurrencyLevel);
        return this;
    }

    public final ConcurrentMapBuilder setInitialCapacity(int initialCapacity) {
        this.mapMaker.initialCapacity(initialCapacity);
        return this;
    }

    /**
     * Only WEAK changes anything; any other strength, or null, leaves keys strong, MapMaker's
     * default.
     */
    public final ConcurrentMapBuilder setKeyStrength(ReferenceStrength keyStrength) {
        if (keyStrength == ReferenceStrength.WEAK) {
            this.mapMaker.weakKeys();
        }
        return this;
    }

    public final ConcurrentMap makeMap() {
        return this.mapMaker.makeMap();
    }

    public final ConcurrentMap build() {
        return makeMap();
    }
}
