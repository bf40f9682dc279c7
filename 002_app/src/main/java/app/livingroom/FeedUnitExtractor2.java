package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/**
 * Finds the feed edge and feed unit behind an item the feed list shows: the edge itself, a
 * FeedProps around it, or a bare feed unit. Anything else has neither.
 */
public final class FeedUnitExtractor2 {
    private FeedUnitExtractor2() {
    }

    public static GraphQLFeedUnitEdge getEdge(Object item) {
        if (item instanceof FeedProps) {
            item = ((FeedProps) item).value;
        }
        return item instanceof GraphQLFeedUnitEdge ? (GraphQLFeedUnitEdge) item : null;
    }

    public static FeedUnit getFeedUnit(Object item) {
        if (item instanceof FeedProps) {
            item = ((FeedProps) item).value;
        }
        if (item instanceof FeedConnectionEdge) {
            return ((FeedConnectionEdge) item).getFeedUnit();
        }
        return item instanceof FeedUnit ? (FeedUnit) item : null;
    }
}
