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
    SERVER_ONLY
}
