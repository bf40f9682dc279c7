package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Where an action link stands among the call to actions of an attachment. */
public final class AttachmentIndexUtil {
    private AttachmentIndexUtil() {
    }

    /** The link's place among the attachment's action links; -1 when it is not among them. */
    public static int indexOf(FeedProps attachmentProps, GraphQLStoryActionLink actionLink) {
        if (attachmentProps == null || !(attachmentProps.model instanceof GraphQLStoryAttachment)) {
            return -1;
        }
        return ((GraphQLStoryAttachment) attachmentProps.model).getActionLinks().indexOf(actionLink);
    }
}
