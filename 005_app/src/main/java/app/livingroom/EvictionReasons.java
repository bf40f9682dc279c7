package app.livingroom;

/**
 * Names the reasons a cache entry was evicted, as stored with the tracked entry.
 */
public final class EvictionReasons {
    private EvictionReasons() {
    }

    /** DEFAULT: the cache was over its size limit; ALTERNATE: the entry was too old. */
    public static String asString(Integer reason) {
        if (reason == VisibilityState2.DEFAULT) {
            return "cache_full";
        }
        if (reason == VisibilityState2.ALTERNATE) {
            return "content_stale";
        }
        return "unknown";
    }
}
