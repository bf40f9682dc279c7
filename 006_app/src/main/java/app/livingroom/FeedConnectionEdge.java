package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/** An edge of a feed connection: the unit it holds. */
public interface FeedConnectionEdge {
    FeedUnit getFeedUnit();
}
