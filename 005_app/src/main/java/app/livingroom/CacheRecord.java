package app.livingroom;

/**
 * A prefetch cache row as read back: the key it was requested under, the URL it was fetched
 * from, its parsed headers (null when the row held none) and its link type.
 */
public final class CacheRecord {
    public final String cacheKey;
    public final String url;
    public final CachedHeaders headers;
    public final int type;

    public CacheRecord(String cacheKey, String url, CachedHeaders headers, int type) {
        this.cacheKey = cacheKey;
        this.url = url;
        this.headers = headers;
        this.type = type;
    }
}
