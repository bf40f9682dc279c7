package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

/**
 * Reads per-edge feed state from a ClientFeedUnitEdge. Many getters mirror home_stories columns,
 * such as cursor, dedup key, sort key, seen state, ranking time and story id.
 */
public interface FeedUnitEdgeAccessors {
    double getRankingWeight(ClientFeedUnitEdge clientFeedUnitEdge);

    double getRankingScore(ClientFeedUnitEdge clientFeedUnitEdge);

    double getClientRankingWeight(ClientFeedUnitEdge clientFeedUnitEdge);

    int getIndexPosition(ClientFeedUnitEdge clientFeedUnitEdge);

    String getCursor(ClientFeedUnitEdge clientFeedUnitEdge);

    long getFetchedAt(ClientFeedUnitEdge clientFeedUnitEdge);

    String getDedupKey(ClientFeedUnitEdge clientFeedUnitEdge);

    String getSortKey(ClientFeedUnitEdge clientFeedUnitEdge);

    int getSeenState(ClientFeedUnitEdge clientFeedUnitEdge);

    String getFeaturesMeta(ClientFeedUnitEdge clientFeedUnitEdge);

    int getImageSeenState(ClientFeedUnitEdge clientFeedUnitEdge);

    EdgeState getEdgeState(ClientFeedUnitEdge clientFeedUnitEdge);

    long getRankingTime(ClientFeedUnitEdge clientFeedUnitEdge);

    int getRowType(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isDisallowFirst(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isHidden(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isImageSeen(ClientFeedUnitEdge clientFeedUnitEdge);

    int getSeeFirstState(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isSeeFirst(ClientFeedUnitEdge clientFeedUnitEdge);

    String getStoryType(ClientFeedUnitEdge clientFeedUnitEdge);

    String getStoryId(ClientFeedUnitEdge clientFeedUnitEdge);

    String getBumpReason(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isMutationSupported(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isSeen(ClientFeedUnitEdge clientFeedUnitEdge);

    boolean isCached(ClientFeedUnitEdge clientFeedUnitEdge);

    /**
     * The only method here that changes an edge; all the others only read from it.
     */
    void setEdgeState(ClientFeedUnitEdge clientFeedUnitEdge, EdgeState edgeState);
}
