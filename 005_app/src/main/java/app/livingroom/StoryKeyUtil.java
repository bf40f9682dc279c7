package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** The keys chained stories are told apart by. */
public final class StoryKeyUtil {
    private StoryKeyUtil() {
    }

    /**
     * The key of a story that plays no video of its own, from its id; null for a video story, which
     * is keyed by its video id.
     */
    public static String getAlternateKey(GraphQLStory story) {
        if (story == null) {
            return null;
        }
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(story);
        if (attachment != null && attachment.AHP() != null && "Video".equals(attachment.AHP().getTypeName())) {
            return null;
        }
        String id = story.AsJ();
        return id != null ? "story:" + id : null;
    }
}
