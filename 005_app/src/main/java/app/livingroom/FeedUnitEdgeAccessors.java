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

    /**
     * The only method here that changes an edge; all the others only read from it.
     */
    void setFeedUnit(ClientFeedUnitEdge clientFeedUnitEdge, EdgeRank edgeRank);
}
