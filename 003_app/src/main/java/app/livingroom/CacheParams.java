/*
 * Immutable set of memory cache limits: total byte size, entry count, eviction queue size and
 * entry count, largest single entry, and eviction interval in milliseconds.
 */
package app.livingroom;

public final class CacheParams {
    public final int maxCacheEntrySize;
    public final int maxCacheSize;
    public final int maxEntries;
    public final int maxEvictionQueueEntries;
    public final int maxEvictionQueueSize;
    public final long evictionIntervalMs;

    /**
     * The argument order is not the field order: size, entries, queue size, queue entries, entry
     * size, interval.
     */
    public CacheParams(int maxCacheSize, int maxEntries, int maxEvictionQueueSize, int maxEvictionQueueEntries, int maxCacheEntrySize, long evictionIntervalMs) {
        this.maxCacheSize = maxCacheSize;
        this.maxEntries = maxEntries;
        this.maxEvictionQueueSize = maxEvictionQueueSize;
        this.maxEvictionQueueEntries = maxEvictionQueueEntries;
        this.maxCacheEntrySize = maxCacheEntrySize;
        this.evictionIntervalMs = evictionIntervalMs;
    }
}
