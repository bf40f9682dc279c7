package app.livingroom;

import com.facebook.api.feed.Vpv;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class RecentVpvCache {
    public RecentItemStore store;
    /** The ids of the kept views that a completed feed request already sent. */
    public final VpvIdStore sentIds = new VpvIdStore();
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

    /** How many of the kept views are of the story storyId. */
    public final int getVpvCount(String storyId) {
        int count = 0;
        for (Object item : this.store.snapshot().values()) {
            if (item instanceof Vpv && storyId.equals(((Vpv) item).storyId)) {
                count++;
            }
        }
        return count;
    }
}
