package app.livingroom;

public final class FeedStoryUtils {
    /** The lazy header is used for top-level stories on a named surface. */
    /** Whether the attachment shows as a link the viewer can open: it has a url. */
    public static boolean isShowAttachment(com.facebook.graphql.model.GraphQLStoryAttachment attachment) {
        return attachment != null && attachment.getUrl() != null;
    }

    public static boolean shouldUseLazyHeader(StoryAttachmentHolder holder, String surface) {
        return surface != null && holder.parent == null;
    }

    /** Whether the story's header may show a badge: a story with actors, not shown inside another story. */
    public static boolean isEligibleForBadge(FeedProps props, FeedEnvironment environment) {
        return props != null && props.value instanceof com.facebook.graphql.model.GraphQLStory
                && !((com.facebook.graphql.model.GraphQLStory) props.value).getActors().isEmpty()
                && !(props.getAttachedModel() instanceof com.facebook.graphql.model.GraphQLStory);
    }

    /** Whether header badges are hidden: when the avatar config turns them off, or there is no feed to show them in. */
    public static boolean isBadgeHidden(FeedEnvironment environment, AvatarConfig config) {
        return environment == null || config == null || config.isDisabled();
    }

    /** The accent colour the story carries (the colour string at key 202431520), transparent when it carries none. */
    public static int getAccentColor(com.facebook.graphql.model.GraphQLStory story) {
        String color = story == null ? null : story.getStringValue(202431520, 196);
        return ColorUtil.parseColor(color, 0);
    }
}
