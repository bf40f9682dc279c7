package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Attachment facts the feed's click and impression logging reads. */
public final class AttachmentUtil {
    private AttachmentUtil() {
    }

    /** Whether the story, or the story behind the props, is an ad. */
    public static boolean isAd(Object storyOrProps) {
        if (storyOrProps instanceof FeedProps) {
            return FeedItemUtils.isSponsored((FeedProps) storyOrProps);
        }
        return storyOrProps instanceof GraphQLStory && ((GraphQLStory) storyOrProps).isSponsored();
    }

    /** The id of what the attachment points at, or null. */
    public static String getTargetId(GraphQLStoryAttachment attachment) {
        GQLTypeModelWTreeShape1S0000000 target = attachment == null ? null : attachment.getTarget();
        return target == null ? null : target.getStableId();
    }

    /** The name of the style the attachment is drawn in, for logging. */
    public static String getAttachmentStyle(GraphQLStoryAttachment attachment) {
        GraphQLStoryAttachmentStyle style = AttachmentStyleChecker.getStyle(attachment);
        return style == null ? null : style.name();
    }
}
