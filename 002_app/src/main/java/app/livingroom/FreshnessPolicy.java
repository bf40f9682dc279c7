package app.livingroom;

/**
 * How fresh fetched feedback must be: from the cache while it is up to date, else from the server.
 */
public enum FreshnessPolicy {
    PREFER_CACHE_IF_UP_TO_DATE
}
