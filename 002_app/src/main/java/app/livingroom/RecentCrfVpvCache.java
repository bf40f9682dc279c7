/*
 * Clearable cache of recent views whose store key gets a caller-given suffix, so each suffix has
 * its own store. clearUserData trims that store.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class RecentCrfVpvCache implements UserDataClearable {
    public RecentVpvCache cache;

    @Override // UserDataClearable
    public final void clearUserData() {
        RecentItemStore.trimToSize(this.cache.store, -1);
    }

    public RecentCrfVpvCache(StoreFactory storeFactory, String str) {
        RecentVpvCacheConfig recentVpvCacheConfig = new RecentVpvCacheConfig();
        recentVpvCacheConfig.cacheName = "RecentVPVsCache";
        recentVpvCacheConfig.storeFactory = storeFactory;
        // For example, suffix "42" gives store key "recent_crf_vpv_state_42"; a null suffix is
        // passed to StringUtil2.concat as is.
        recentVpvCacheConfig.storeKey = StringUtil2.concat("recent_crf_vpv_state_", str);
        Preconditions.checkNotNull(storeFactory);
        Preconditions.checkNotNull(recentVpvCacheConfig.storeKey);
        this.cache = new RecentVpvCache(recentVpvCacheConfig);
    }
}
