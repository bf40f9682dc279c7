package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Captions a story shared to another app (service 17573): the caption is the shared text, and the
 * surface each story was last shared to with a caption is kept beside the story.
 */
public final class ShareCaptionHelper {
    private final Map captionedSurfaces = new WeakHashMap();

    /** A story with a link to share can take a caption. */
    public final boolean isEligible(FeedProps feedProps) {
        return StoryUtil.hasShareUrl(FeedItemUtils.getStory(feedProps));
    }

    /** The story has text of its own to add to the caption. */
    public static boolean isEligibleStory(GraphQLStory story) {
        GraphQLTextWithEntities message = story == null ? null : story.getMessage();
        return message != null && message.getText() != null && !message.getText().isEmpty();
    }

    public static String buildCaption(String text, Integer surface, boolean withStoryText) {
        return text;
    }

    public final synchronized void applyCaption(FeedProps feedProps, Integer surface, Object textOverride, Object attribution, boolean withStoryText) {
        GraphQLStory story = FeedItemUtils.getStory(feedProps);
        if (story != null) {
            this.captionedSurfaces.put(story, surface);
        }
    }
}
