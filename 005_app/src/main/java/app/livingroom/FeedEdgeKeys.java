package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/** The key a feed edge is held under in the feed's collection: one per story, whatever fetched it. */
public final class FeedEdgeKeys {
    private FeedEdgeKeys() {
    }

    /** The edge's dedup key, or its cursor when it has none. */
    public static String getKey(GraphQLFeedUnitEdge edge) {
        String dedupKey = edge.getDedupKey();
        return dedupKey != null ? dedupKey : edge.getCursor();
    }
}
