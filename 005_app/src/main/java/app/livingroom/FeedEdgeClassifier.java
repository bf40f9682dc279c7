package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/**
 * Tells feed edges apart by their story category.
 */
public final class FeedEdgeClassifier {
    private FeedEdgeClassifier() {
    }

    /**
     * Whether the client places the edge between the server's stories itself: upsells, the stories
     * tray and the end-of-feed unit. A null edge is not.
     */
    public static boolean isInjectable(GraphQLFeedUnitEdge edge) {
        if (edge == null) {
            return false;
        }
        GraphQLFeedStoryCategory category = edge.getStoryCategory();
        return category == GraphQLFeedStoryCategory.UPSELL || category == GraphQLFeedStoryCategory.FB_STORIES || category == GraphQLFeedStoryCategory.END_OF_FEED_CONTENT;
    }
}
