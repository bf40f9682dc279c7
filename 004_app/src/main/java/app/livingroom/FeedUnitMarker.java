package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * Marks the models that stand as a unit of the feed, or as an item within one, and are tracked by
 * the cache id of their tree.
 */
public interface FeedUnitMarker extends FeedUnit {
    /** The id the unit is known by: its cache id, unless its type keeps the id elsewhere. */
    default String getUnitId() {
        return getCacheIdFromTree();
    }
}
