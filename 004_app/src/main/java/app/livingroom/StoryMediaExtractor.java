package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** The media of an attachment: the media itself, or a story attachment's media; null otherwise. */
public final class StoryMediaExtractor {
    public static GraphQLMedia extractMedia(Object attachment) {
        if (attachment instanceof GraphQLMedia) {
            return (GraphQLMedia) attachment;
        }
        if (attachment instanceof GraphQLStoryAttachment) {
            return ((GraphQLStoryAttachment) attachment).getMedia();
        }
        return null;
    }
}
