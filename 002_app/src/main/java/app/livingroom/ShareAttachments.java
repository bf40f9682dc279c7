/*
 * Scans a story's attachments in order and returns the first whose style is SHARE.
 * hasShareAttachment is a null test on that same lookup.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import java.util.List;

/** A story's attachment that is a shared item (style SHARE), if it has one. */
public final class ShareAttachments {
    private ShareAttachments() {
    }

    public static GraphQLStoryAttachment getShareAttachment(GraphQLStory story) {
        // A null story, a null attachment list, or a list with no SHARE attachment all lead to
        // null.
        List<GraphQLStoryAttachment> attachments = story == null ? null : story.getAttachments();
        if (attachments != null) {
            for (GraphQLStoryAttachment attachment : attachments) {
                if (AttachmentStyleChecker.getStyle(attachment) == GraphQLStoryAttachmentStyle.SHARE) {
                    return attachment;
                }
            }
        }
        return null;
    }

    public static boolean hasShareAttachment(GraphQLStory story) {
        return getShareAttachment(story) != null;
    }
}
