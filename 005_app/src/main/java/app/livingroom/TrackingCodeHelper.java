package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/** Reads the tracking codes an edge's unit is logged with. */
public final class TrackingCodeHelper {
    private TrackingCodeHelper() {
    }

    /** The tracking codes of the edge's unit as the unit carries them; null without a unit. */
    public static String getTrackingCodes(GraphQLFeedUnitEdge edge) {
        FeedUnit unit = edge.getFeedUnit();
        return unit == null ? null : unit.getTracking();
    }
}
