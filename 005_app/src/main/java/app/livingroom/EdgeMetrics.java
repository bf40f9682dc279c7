package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

/** The numbers the feed's logs carry for an edge. */
public final class EdgeMetrics {
    private EdgeMetrics() {
    }

    /** The score the feed ranked the edge by. */
    public static double getScore(ClientFeedUnitEdge edge, ConfigReader config) {
        return edge.rankingScore;
    }
}
