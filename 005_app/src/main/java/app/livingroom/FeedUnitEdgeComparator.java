package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.Comparator;

/**
 * Compares feed unit edges.
 */
public final class FeedUnitEdgeComparator implements Comparator {

    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final Comparator INSTANCE = new FeedUnitEdgeComparator();

    /**
     * Both arguments must be ClientFeedUnitEdge or the cast throws. Order follows
     * FeedUnitConstants.compare on their sort keys.
     */
    @Override
    public final int compare(Object first, Object second) {
        GraphQLFeedUnitEdge feedUnitEdge1 = (ClientFeedUnitEdge) first;
        GraphQLFeedUnitEdge feedUnitEdge2 = (ClientFeedUnitEdge) second;
        int r = FeedUnitConstants.compare(feedUnitEdge1.getEffectiveSortKey(), feedUnitEdge2.getEffectiveSortKey());
        return r;
    }
}
