package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/** One photo of the photos feed: the media it shows. */
public final class FeedUnitItem {
    public final GraphQLMedia media;

    public FeedUnitItem(GraphQLMedia media) {
        this.media = media;
    }

    public String getId() {
        return this.media != null ? this.media.getId() : null;
    }
}
