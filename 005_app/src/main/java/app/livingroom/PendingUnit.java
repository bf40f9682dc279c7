package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

/**
 * A feed edge the gap rules held back, to be put into the feed later: with the size the feed had
 * and the distance to the unit it clashed with when it was held back.
 */
public final class PendingUnit {
    public final ClientFeedUnitEdge edge;
    public final int originalSize;
    public final int distance;

    public PendingUnit(ClientFeedUnitEdge edge, int originalSize, int distance) {
        this.edge = edge;
        this.originalSize = originalSize;
        this.distance = distance;
    }
}
