package app.livingroom;

/**
 * Whether a video transfer was served from the cache.
 */
public enum CacheStatus {
    CACHED,
    NOT_CACHED;

    /** The name the status is logged under. */
    public final String mName = name().toLowerCase(java.util.Locale.US);
}
