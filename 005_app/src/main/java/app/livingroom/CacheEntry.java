package app.livingroom;

// Simple cache entry holding a timestamp and cached result.
public final class CacheEntry {
    /**
     * Clock time of the write, compared against a request's maxAgeMs.
     */
    public final long timestampMs;
    public final Object result;

    public CacheEntry(long timestampMs, Object result) {
        this.timestampMs = timestampMs;
        this.result = result;
    }
}
