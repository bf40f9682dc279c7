package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/** Tells edges the client made itself (injected and no-content units) from fetched ones. */
public final class EdgeTypeUtil {
    private EdgeTypeUtil() {
    }

    public static boolean isClientGenerated(GraphQLFeedUnitEdge edge) {
        return edge.isSynthetic();
    }
}
