/*
 * Pairs an owner edge with the EdgeTracker of the same dedup key; getSortedEdgeEntries makes one
 * per tracker, and the edge may be null.
 */
package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

public final class FeedEdgePair {
    public ClientFeedUnitEdge edge;
    public EdgeTracker edgeState;

    public FeedEdgePair(ClientFeedUnitEdge clientFeedUnitEdge, EdgeTracker edgeTracker) {
        this.edge = clientFeedUnitEdge;
        this.edgeState = edgeTracker;
    }
}
