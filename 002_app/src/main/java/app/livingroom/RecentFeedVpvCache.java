/*
 * Keeps recent feed-unit view records as Vpv objects in one shared RecentVpvCache stored under
 * "recent_vpv_state". recordVpv builds a Vpv from a feed edge and a millisecond time and stores it
 * under the edge's dedup key. addVpvs puts existing Vpv objects back under their own key, and
 * getRecentVpvs returns the cache's items newest first, at most 120. clearCache trims the backing
 * store, and the shared instance is built lazily from the application injector.
 */
package app.livingroom;

import com.facebook.api.feed.Vpv;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class RecentFeedVpvCache implements RecentVpvProvider {
    private static volatile RecentFeedVpvCache instance;
    public RecentVpvCache cache;

    public final void recordVpv(GraphQLFeedUnitEdge graphQLFeedUnitEdge, long j) {
        String str;
        ModelKey modelKey;
        // Nothing is recorded when the edge, its node, the node's cache id or the edge's dedup key
        // is null; no error is raised.
        if (graphQLFeedUnitEdge != null) {
            FeedUnit node = graphQLFeedUnitEdge.getNode();
            if (node != null) {
                String primaryId = node.getCacheId();
                if (primaryId != null) {
                    String secondaryId = node.getId();
                    // The node id is kept as a separate id only when it differs from the cache id;
                    // an equal id is stored as null.
                    if (primaryId.equals(secondaryId)) {
                        secondaryId = null;
                    }
                    // The dedup key is the store key, so recording the same unit again replaces
                    // its earlier entry.
                    String key = graphQLFeedUnitEdge.getDedupKey();
                    if (key != null) {
                        RecentVpvCache recentVpvCache = this.cache;
                        // The tracking value may be null and is stored as it comes.
                        String fieldValue = node.getTracking();
                        // Milliseconds to seconds.
                        int i = (int) (j / 1000);
                        // The model-key id is null when the edge has no model key; attachments are
                        // passed only for GraphQLStory nodes and are null for other units. The
                        // time is cut by integer division, so 5,999 ms gives 5.
                        if (graphQLFeedUnitEdge.getModelKey() != null) {
                            modelKey = graphQLFeedUnitEdge.getModelKey();
                            str = modelKey.getId();
                        } else {
                            str = null;
                        }
                        recentVpvCache.store.put(key, new Vpv(primaryId, secondaryId, key, fieldValue, i, str, node instanceof GraphQLStory ? ((GraphQLStory) node).getAttachments() : null));
                    }
                }
            }
        }
    }

    public static final RecentFeedVpvCache getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (RecentFeedVpvCache.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new RecentFeedVpvCache(CacheFactory.getInstance(applicationInjector));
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
                Vpv vpv = (Vpv) it.next();
                RecentVpvCache recentVpvCache = this.cache;
                // Each entry is cast to Vpv and stored under its own key field, so an entry with
                // an existing key replaces the stored one.
                recentVpvCache.store.put(vpv.key, vpv);
            }
        }
    }

    private RecentFeedVpvCache(StoreFactory storeFactory) {
        RecentVpvCacheConfig recentVpvCacheConfig = new RecentVpvCacheConfig();
        recentVpvCacheConfig.cacheName = "RecentVpvsV2All";
        recentVpvCacheConfig.storeFactory = storeFactory;
        // The store key is a literal, so the second null check below always passes.
        recentVpvCacheConfig.storeKey = "recent_vpv_state";
        Preconditions.checkNotNull(storeFactory);
        Preconditions.checkNotNull(recentVpvCacheConfig.storeKey);
        this.cache = new RecentVpvCache(recentVpvCacheConfig);
    }
}
