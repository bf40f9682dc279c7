package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/** The video of a living room content item: the item itself when it is media, or its story's media. */
public final class LivingRoomMediaUtil {
    private LivingRoomMediaUtil() {
    }

    public static GraphQLMedia getMedia(Object contentItem) {
        if (contentItem instanceof GraphQLMedia) {
            return (GraphQLMedia) contentItem;
        }
        if (contentItem instanceof GraphQLStory) {
            return FeedUnitExtractor.getMedia((GraphQLStory) contentItem);
        }
        return null;
    }
}
