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

    /** Whether the client may drop the edge from the feed: it has no unit to show. A null edge is not. */
    public static boolean isRemovable(GraphQLFeedUnitEdge edge) {
        return edge != null && edge.getFeedUnit() == null;
    }

    /** Whether the server pinned the edge to the head of the feed. A null edge is not. */
    public static boolean isPinnedEdge(GraphQLFeedUnitEdge edge) {
        return edge != null && edge.isPinned();
    }

    /** Whether the edge is an organic story, one the organic-first order lets follow the end-of-feed unit. */
    public static boolean isFeedOrganic(GraphQLFeedUnitEdge edge) {
        return edge != null && edge.getStoryCategory() == GraphQLFeedStoryCategory.ORGANIC;
    }

    /** A recommendation, counted as one while the feed's flags are on. A null edge is not. */
    public static boolean isRecommendation(GraphQLFeedUnitEdge edge, FeedFlags flags) {
        return edge != null && flags.isEnabled() && edge.isRecommendation();
    }

    /** A recommendation the server did not pin to the head of the feed. A null edge is not. */
    public static boolean isUnpinnedRecommendation(GraphQLFeedUnitEdge edge) {
        return edge != null && edge.isRecommendation() && !edge.isPinned();
    }

    /** An upsell or end-of-feed unit the server placed among the stories. A null edge is not. */
    public static boolean isUpsell(GraphQLFeedUnitEdge edge) {
        if (edge == null) {
            return false;
        }
        GraphQLFeedStoryCategory category = edge.getStoryCategory();
        return category == GraphQLFeedStoryCategory.UPSELL || category == GraphQLFeedStoryCategory.END_OF_FEED_CONTENT;
    }

    /** An upsell that is also a recommendation. */
    public static boolean isRecoUpsell(GraphQLFeedUnitEdge edge) {
        return isUpsell(edge) && edge.isRecommendation();
    }
}
