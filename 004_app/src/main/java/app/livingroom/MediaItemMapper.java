package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/** Maps media models to the photos feed's items and back. */
public final class MediaItemMapper {
    public static FeedUnitItem fromModel(GraphQLMedia media) {
        return new FeedUnitItem(media);
    }

    public static GraphQLMedia getMedia(FeedUnitItem item) {
        return item.media;
    }
}
