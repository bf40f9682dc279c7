package app.livingroom;

/**
 * Where a query's result may come from: the cache, the network, or both in some order.
 */
public enum CachePolicy4 {
    DEFAULT,
    CACHE_AND_NETWORK,
    NETWORK_ONLY,
    PREFETCH_TO_DB,
    FETCH_AND_FILL,
    FULLY_CACHED,
    CACHE_ONLY,
    CACHE_PREFERRED,
    NETWORK_FIRST,
    STANDARD,
    FRESH_ONLY,
    CACHE_FIRST,
    EXPERIMENTAL,
    PREFER_NETWORK,
    PREFER_CACHE,
    AD_FETCH,
    NO_CACHE,
    RELIABILITY_FIX_POLICY,
    SERVER_ONLY;

    /** The query cache policy that serves a fetch of the given freshness. */
    public static CachePolicy4 from(CachePolicy3 freshness) {
        switch (freshness) {
            case STANDARD:
                return STANDARD;
            case CHECK_SERVER_FOR_NEW_DATA:
                return NETWORK_FIRST;
            case CACHE_ONLY:
                return CACHE_ONLY;
            case STALE_DATA_OKAY:
                return CACHE_PREFERRED;
            default:
                return DEFAULT;
        }
    }
}
