package app.livingroom;

/**
 * Whether a video transfer was served from the cache.
 */
public enum CacheStatus {
    CACHED,
    NOT_CACHED,
}
