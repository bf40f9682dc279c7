package app.livingroom;

/**
 * Where a GraphQL query may take its result from: the cache, the network or both.
 */
public enum GraphQlCachePolicy {
    DEFAULT,
    HIGH,
    NO_OFFLINE,
    NETWORK_ONLY
}
