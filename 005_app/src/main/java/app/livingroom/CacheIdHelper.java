package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/**
 * The key an edge's unit is cached under.
 */
public final class CacheIdHelper {
    private CacheIdHelper() {
    }

    /** The unit's key (its cache id, else its id); the edge's dedup key when it holds no unit. */
    public static String computeCacheKey(GraphQLFeedUnitEdge edge) {
        FeedUnit unit = edge.getFeedUnit();
        return unit == null ? edge.getDeduplicationKey() : FeedUnitHelper2.getKey(unit);
    }
}
