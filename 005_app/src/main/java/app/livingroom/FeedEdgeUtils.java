package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;

/** Reads the paging, pinning and ranking values of a feed edge that a client edge keeps. */
public final class FeedEdgeUtils {
    private FeedEdgeUtils() {
    }

    public static String getCursorText(GraphQLFeedUnitEdge edge) {
        return edge.getCursor();
    }

    /** How long ago, in ms by the clock, the edge was fetched; an edge with no fetch time gives -1. */
    public static long compute(ClientFeedUnitEdge edge, Clock5 clock) {
        long fetchedAt = edge.A0D.getFetchedAt(edge);
        return fetchedAt <= 0 ? -1L : clock.now() - fetchedAt;
    }

    public static long getVirtualBid(GraphQLFeedUnitEdge edge) {
        return edge.getLong("virtual_bid".hashCode(), 64);
    }

    /** The id the unit is cached under, when a stable id is asked for; otherwise null. */
    public static String getStableId(FeedUnit unit, boolean stableIdFlag) {
        return stableIdFlag && unit != null ? unit.getCacheIdFromTree() : null;
    }

    public static boolean isPinned(GraphQLFeedUnitEdge edge) {
        return edge.isPinned();
    }

    public static String getRankingText(GraphQLFeedUnitEdge edge) {
        return edge.getEffectiveSortKey();
    }

    public static double getPrimaryScore(GraphQLFeedUnitEdge edge) {
        return edge.getDouble("first_weight".hashCode(), 65);
    }

    public static double getSecondaryScore(GraphQLFeedUnitEdge edge) {
        return edge.getDouble("second_weight".hashCode(), 66);
    }

    public static int getCommentTotal(GraphQLFeedUnitEdge edge) {
        return edge.getInt("primary_rank".hashCode(), 67);
    }

    public static int getPositionHint(GraphQLFeedUnitEdge edge) {
        return edge.getInt("row_count".hashCode(), 68);
    }

    public static int getDisplayIndex(GraphQLFeedUnitEdge edge) {
        return edge.getInt("index_position".hashCode(), 69);
    }

    public static double getFinalScore(GraphQLFeedUnitEdge edge) {
        return edge.getDouble("priority".hashCode(), 70);
    }

    public static String getMessageText(GraphQLFeedUnitEdge edge) {
        return edge.getString2("message_text".hashCode(), 71);
    }

    /** The author text of the edge's story, or null when the edge holds no story. */
    public static String getActorText(GraphQLFeedUnitEdge edge) {
        GraphQLStory story = StoryUtil.getStory(edge);
        return story == null ? null : story.getAuthorText();
    }

    /** The server's category code of the edge's story (21 for a research poll), under a key of its own. */
    public static int getCategoryCode(ClientFeedUnitEdge edge) {
        return edge.getInt("category_code".hashCode(), 39);
    }

    /** The key the edge's story is logged under. */
    public static String getStoryKey(ClientFeedUnitEdge edge) {
        return edge.A0D.getStoryKey(edge);
    }

    /** The id of the app session the edge was fetched in, under a key of its own. */
    public static String getSessionKey(ClientFeedUnitEdge edge) {
        return edge.getString2("mobile_session_id".hashCode(), 40);
    }
}
