package app.livingroom;

/**
 * How fresh the data of a fetch must be: the default policy, the standard cache rules, always
 * asking the server whether newer data is there, the cache alone, or
 * cached data however old.
 */
public enum CachePolicy3 {
    DEFAULT,
    STANDARD,
    CHECK_SERVER_FOR_NEW_DATA,
    CACHE_ONLY,
    STALE_DATA_OKAY
}
