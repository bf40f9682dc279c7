/*
 * Mutable holder of a cache's name, store factory and store key.
 */
package app.livingroom;

public final class RecentVpvCacheConfig {
    public String cacheName = "GeneralRecentVpvs";
    public StoreFactory storeFactory;
    public String storeKey;
}
