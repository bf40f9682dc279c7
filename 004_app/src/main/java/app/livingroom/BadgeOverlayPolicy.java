package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Whether a photo shows its badge overlay: a photo whose attachment carries a title label. */
public final class BadgeOverlayPolicy {
    private BadgeOverlayPolicy() {
    }

    public static boolean shouldShow(StoryAttachmentHolder attachment) {
        return attachment != null && attachment.attachment instanceof GraphQLStoryAttachment
                && ((GraphQLStoryAttachment) attachment.attachment).getTitleLabel() != null;
    }
}
