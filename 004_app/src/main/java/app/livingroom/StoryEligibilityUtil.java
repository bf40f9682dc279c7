package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * What a story's attachment offers the video plugins drawn over it.
 */
public final class StoryEligibilityUtil {
    private StoryEligibilityUtil() {
    }

    /** Whether the attachment carries a link its call to action opens. */
    public static boolean hasCtaLink(GraphQLStoryAttachment attachment) {
        return attachment != null && ActionLinkFinder.findActionLink(attachment, "LinkOpenActionLink") != null;
    }
}
