/*
 * Keeps the ids of recently viewed comments in one shared RecentVpvCache stored under
 * "recent_comment_vpv_state". addVpvs stores each id string as both key and value, so a repeated
 * id keeps a single entry. getRecentVpvs returns the cache's items newest first, at most 120, and
 * clearCache trims the backing store. The shared instance is built lazily from the application
 * injector.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class RecentCommentVpvCache implements RecentVpvProvider {
    private static volatile RecentCommentVpvCache instance;
    public RecentVpvCache cache;

    public static final RecentCommentVpvCache getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (RecentCommentVpvCache.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new RecentCommentVpvCache(CacheFactory.getInstance(applicationInjector));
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
        // Trims the backing store with a size of -1; the feed and PYMK caches clear the same way.
        RecentItemStore.trimToSize(this.cache.store, -1);
    }

    @Override // RecentVpvProvider
    public final ImmutableList getRecentVpvs() {
        return this.cache.getRecentItems();
    }

    @Override // RecentVpvProvider
    public final void addVpvs(List list) {
        // Unlike the feed and PYMK caches there is no empty check, so a null list throws
        // NullPointerException.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Id strings are used as both key and value, and every entry is cast to String.
            this.cache.store.put(str, str);
        }
    }

    private RecentCommentVpvCache(StoreFactory storeFactory) {
        // Only storeKey and storeFactory are read by the RecentVpvCache constructor; cacheName is
        // not.
        RecentVpvCacheConfig recentVpvCacheConfig = new RecentVpvCacheConfig();
        recentVpvCacheConfig.storeKey = "recent_comment_vpv_state";
        recentVpvCacheConfig.cacheName = "RecentCommentVpvs";
        recentVpvCacheConfig.storeFactory = storeFactory;
        // A null factory throws NullPointerException before any cache is built; the key is a
        // literal and never null.
        Preconditions.checkNotNull(storeFactory);
        Preconditions.checkNotNull(recentVpvCacheConfig.storeKey);
        this.cache = new RecentVpvCache(recentVpvCacheConfig);
    }
}
