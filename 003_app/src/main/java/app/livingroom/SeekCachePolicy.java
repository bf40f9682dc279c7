package app.livingroom;

/**
 * How a search query uses the cache: a prewarm only fills it ahead of the search.
 */
public enum SeekCachePolicy {
    DEFAULT(CachePolicy4.DEFAULT),
    PREWARM(CachePolicy4.PREFETCH_TO_DB);

    public final CachePolicy4 cachePolicy;

    SeekCachePolicy(CachePolicy4 cachePolicy) {
        this.cachePolicy = cachePolicy;
    }
}
