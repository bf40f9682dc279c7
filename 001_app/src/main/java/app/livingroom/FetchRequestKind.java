package app.livingroom;

/**
 * Where a fetched result came from: the network, a cache (fresh or stale), or nowhere.
 */
public enum FetchRequestKind {
    DEFAULT_SOURCE,
    FROM_CACHE_STALE,
    FROM_SERVER,
    MEMORY_CACHE,
    NETWORK,
    NONE,
    FROM_CACHE_UP_TO_DATE,
    FROM_CACHE_INCOMPLETE,
    FROM_CACHE_HAD_SERVER_ERROR
}
