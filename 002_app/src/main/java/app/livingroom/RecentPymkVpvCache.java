/*
 * Keeps recent people-you-may-know view records as RecentPYMKVPV objects in one shared
 * RecentVpvCache stored under "recent_PYMK_vpv_state". addVpvs stores each record under its own
 * key field, so a later record with the same key replaces the earlier one. getRecentVpvs returns
 * the cache's items newest first, at most 120, and clearCache trims the backing store. The shared
 * instance is built lazily under a class lock from the application injector.
 */
package app.livingroom;

import com.facebook.api.feed.RecentPYMKVPV;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class RecentPymkVpvCache implements RecentVpvProvider {
    private static volatile RecentPymkVpvCache instance;
    public RecentVpvCache cache;

    public static final RecentPymkVpvCache getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (RecentPymkVpvCache.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                // A null guard skips construction, and the current field value, possibly null, is
                // returned.
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new RecentPymkVpvCache(CacheFactory.getInstance(applicationInjector));
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    @Override // RecentVpvProvider
    public final void clearCache() {
        // Trims the backing store with a size of -1, as the other cache classes here do.
        RecentItemStore.trimToSize(this.cache.store, -1);
    }

    @Override // RecentVpvProvider
    public final ImmutableList getRecentVpvs() {
        return this.cache.getRecentItems();
    }

    @Override // RecentVpvProvider
    public final void addVpvs(List list) {
        // A null or empty list is a no-op.
        if (!ListUtils.isNullOrEmpty(list)) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                RecentPYMKVPV recentPYMKVPV = (RecentPYMKVPV) it.next();
                RecentVpvCache recentVpvCache = this.cache;
                // Every entry must be a RecentPYMKVPV; any other type throws ClassCastException
                // part way through the list, leaving earlier entries stored.
                recentVpvCache.store.put(recentPYMKVPV.key, recentPYMKVPV);
            }
        }
    }

    private RecentPymkVpvCache(StoreFactory storeFactory) {
        RecentVpvCacheConfig recentVpvCacheConfig = new RecentVpvCacheConfig();
        // cacheName is not read by the RecentVpvCache constructor; only the key and factory are.
        recentVpvCacheConfig.cacheName = "RecentPYMKVpvs";
        recentVpvCacheConfig.storeFactory = storeFactory;
        recentVpvCacheConfig.storeKey = "recent_PYMK_vpv_state";
        // A null factory throws NullPointerException before the cache is built.
        Preconditions.checkNotNull(storeFactory);
        Preconditions.checkNotNull(recentVpvCacheConfig.storeKey);
        this.cache = new RecentVpvCache(recentVpvCacheConfig);
    }
}
