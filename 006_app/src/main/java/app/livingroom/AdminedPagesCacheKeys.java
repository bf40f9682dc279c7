/*
 * Holds the preference key, under the cache root, that records when the admined pages table was
 * last written.
 */
package app.livingroom;

public final class AdminedPagesCacheKeys {
    public static final PrefKey LAST_DB_UPDATE_TIME = ((PrefKey) ((PrefKey) ((PrefKeyFactory) CacheRoot.ROOT).extend("admined_pages/")).extend("last_db_update_time"));
}
