package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * Told when a feed unit has stayed in view past the viewed minimum; it remembers the units
 * viewed, so a unit is reported viewed once.
 */
public final class FeedUnitCallback {
    private final java.util.Set<String> viewedCacheIds = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    /** Returns whether this is the first time the unit is reported viewed. */
    public boolean onFeedUnitViewed(FeedUnit unit) {
        String cacheId = unit instanceof ModelKey ? ((ModelKey) unit).getCacheId() : null;
        return cacheId != null && this.viewedCacheIds.add(cacheId);
    }
}
