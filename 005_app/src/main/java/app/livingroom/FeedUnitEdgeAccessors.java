package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

/**
 * Reads per-edge feed state from a ClientFeedUnitEdge. Many getters mirror home_stories columns,
 * such as cursor, dedup key, sort key, seen state, ranking time and story id.
 */
public interface FeedUnitEdgeAccessors {
    double getFirstWeight(ClientFeedUnitEdge clientFeedUnitEdge);

    double getSecondWeight(ClientFeedUnitEdge clientFeedUnitEdge);

    double getThirdWeight(ClientFeedUnitEdge clientFeedUnitEdge);

    int getIndexPosition(ClientFeedUnitEdge clientFeedUnitEdge);

    String getCursor(ClientFeedUnitEdge clientFeedUnitEdge);

    long getFetchedAt(ClientFeedUnitEdge clientFeedUnitEdge);

    String getDedupKey(ClientFeedUnitEdge clientFeedUnitEdge);

    String getSortKey(ClientFeedUnitEdge clientFeedUnitEdge);

    int getSeenState(ClientFeedUnitEdge clientFeedUnitEdge);

    String getStoryKey(ClientFeedUnitEdge clientFeedUnitEdge);

    int getPrimaryRank(ClientFeedUnitEdge clientFeedUnitEdge);

    EdgeRank getFeedUnit(ClientFeedUnitEdge clientFeedUnitEdge);

    long getCreatedTime(ClientFeedUnitEdge clientFeedUnitEdge);

    int getRowType(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isDisallowFirst(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isHidden(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isImageSeen(ClientFeedUnitEdge clientFeedUnitEdge);

    int getRankingRank(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isSeeFirst(ClientFeedUnitEdge clientFeedUnitEdge);

    String getStoryType(ClientFeedUnitEdge clientFeedUnitEdge);

    String getStoryId(ClientFeedUnitEdge clientFeedUnitEdge);

    String getClientCursor(ClientFeedUnitEdge clientFeedUnitEdge);

    String getClientSortKey(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isMutationSupported(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isSeen(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isFirstSeen(ClientFeedUnitEdge clientFeedUnitEdge);

    /** A cached edge, once resolved, carries the source it was stored with. */
    default boolean isFromCache(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.feedSource != null;
    }

    /**
     * The only method here that changes an edge; all the others only read from it.
     */
    void setFeedUnit(ClientFeedUnitEdge clientFeedUnitEdge, EdgeRank edgeRank);

    /**
     * The values below come with the edge from the server and have no column of their own; each is
     * read under a key of its own and is empty until the edge is built with it.
     */
    default boolean isPromotionEdge(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.getBoolean("is_promotion".hashCode(), 29);
    }

    /** The label the edge was given, such as "Ad". */
    default String getLabel(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.labelText;
    }

    default String getLoggingPrimaryId(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.getString2("logging_primary_id".hashCode(), 30);
    }

    default String getLoggingSecondaryId(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.getString2("logging_secondary_id".hashCode(), 31);
    }

    default String getLoggingTertiaryId(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.getString2("logging_tertiary_id".hashCode(), 32);
    }

    default String getAnalyticsTrackingNumber(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.getString2("analytics_tracking_number".hashCode(), 33);
    }

    default String getAdGroupId(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.getString2("ad_group_id".hashCode(), 34);
    }

    default String getSuggestedEdgeView(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.getString2("suggested_edge_view".hashCode(), 35);
    }

    /** The kind of actor of the edge's story, such as "User" or "Page". */
    default String getActorType(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.A0L;
    }

    /** Whether the edge stays in the feed though it was found no longer valid: it was already seen. */
    default boolean B4c(ClientFeedUnitEdge clientFeedUnitEdge) {
        return isSeen(clientFeedUnitEdge);
    }

    /** Whether the image of the edge's story was seen, as invalidation logs record. */
    default boolean BXs(ClientFeedUnitEdge clientFeedUnitEdge) {
        return isImageSeen(clientFeedUnitEdge);
    }

    /** Whether the client may rank the edge among the others, under a key of its own. */
    default boolean BEK(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.getBoolean("client_rankable".hashCode(), 38);
    }

    /** The id the seen keys of the feed keep the edge by: its story id. */
    default String ApF(ClientFeedUnitEdge clientFeedUnitEdge) {
        return getStoryId(clientFeedUnitEdge);
    }

    /** The weight the ad's click-through prediction counts with; 0 leaves the edge unpredicted. */
    default double getCtrWeight(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.getDouble("ctr_weight".hashCode(), 36);
    }

    /** The weight the ad's conversion prediction counts with; 0 leaves the edge unpredicted. */
    default double getCvrWeight(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.getDouble("cvr_weight".hashCode(), 37);
    }

    /** Whether the server holds the edge's research poll back from the feed, under a key of its own. */
    default boolean isEligible(ClientFeedUnitEdge clientFeedUnitEdge) {
        return clientFeedUnitEdge.getBoolean("research_poll_held_back".hashCode(), 41);
    }

    /** The ranking signals the edge was read with, or null when it was read without them. */
    default FeedRankingTableItem getRankingItem(ClientFeedUnitEdge clientFeedUnitEdge) {
        return (FeedRankingTableItem) clientFeedUnitEdge.getCachedValue(FeedRankingTableItem.CACHE_KEY);
    }
}
