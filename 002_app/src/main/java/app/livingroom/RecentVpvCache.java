package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class RecentVpvCache {
    public RecentItemStore store;
    public final String cacheKey;

    // Newest entries first, at most 120 of them.
    public final ImmutableList getRecentItems() {
        ImmutableList.Builder builder;
        int i = 0;
        int i2 = 120;
        // Walks the snapshot from its end, so the iteration order of snapshot() decides which
        // entries count as newest.
        ArrayList arrayList = new ArrayList(this.store.snapshot().values());
        builder = new ImmutableList.Builder();
        for (int size = arrayList.size() - 1; size >= 0 && i < i2; size--) {
            builder.add(arrayList.get(size));
            i++;
        }
        return builder.build();
    }

    public final boolean containsItem(String str) {
        // Null or empty keys are reported absent without reading the store.
        if (StringUtil.isNullOrEmpty(str)) {
            return false;
        }
        return this.store.snapshot().containsKey(str);
    }

    public RecentVpvCache(RecentVpvCacheConfig recentVpvCacheConfig) {
        this.cacheKey = recentVpvCacheConfig.storeKey;
        StoreFactory storeFactory = recentVpvCacheConfig.storeFactory;
        // Created with 200, while getRecentItems returns at most 120 of what it holds.
        this.store = storeFactory.create(200, this.cacheKey);
    }
}
