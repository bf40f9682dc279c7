package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/**
 * The key by which two feed edges count as the same edge: the edge's deduplication key, or its
 * cursor when it has none.
 */
public final class IdentityHelper {
    private IdentityHelper() {
    }

    public static String getIdentityKey(GraphQLFeedUnitEdge edge) {
        String key = edge.getDeduplicationKey();
        return key != null ? key : edge.getEffectiveCursor();
    }
}
