package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/**
 * Told when a feed unit comes into view or is dismissed, with the type of the feed it is in. A
 * listener gives the behaviour of the events it cares about; the others do nothing.
 */
public interface ViewportListener {
    default void onFeedUnitViewed(GraphQLFeedUnitEdge edge, FeedType feedType) {
    }

    default void onFeedUnitDismissed(GraphQLFeedUnitEdge edge, FeedType feedType) {
    }
}
