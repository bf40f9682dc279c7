package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether a story header gets the coloured bar: a story with an accent colour, where the avatar config allows badges. */
public final class PermalinkEligibility {
    private PermalinkEligibility() {
    }

    public static boolean isEligibleAttachment(StoryAttachmentHolder holder, FeedEnvironment environment, AvatarConfig config) {
        return holder != null && holder.model instanceof GraphQLStory
                && ((GraphQLStory) holder.model).getStringValue(202431520, 196) != null
                && !FeedStoryUtils.isBadgeHidden(environment, config);
    }
}
