package app.livingroom;

/**
 * Where a fetch may answer from: the cache before the network, the network only, or the query's
 * own default.
 */
public enum FetchCachePolicy {
    STANDARD,
    CACHE_FIRST,
    NETWORK_ONLY
}
