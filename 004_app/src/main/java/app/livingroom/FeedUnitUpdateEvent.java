package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/** Posted on the feed event bus when a feed unit changed and its rows should bind the new one. */
public final class FeedUnitUpdateEvent implements Event {
    public final FeedUnit feedUnit;

    public FeedUnitUpdateEvent(FeedUnit feedUnit) {
        this.feedUnit = feedUnit;
    }
}
