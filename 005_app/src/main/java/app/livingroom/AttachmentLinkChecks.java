package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class AttachmentLinkChecks {
    private AttachmentLinkChecks() {
    }

    /** A link attachment: one that opens a link. */
    public static boolean isLinkAttachment(GraphQLStoryAttachment attachment) {
        return attachment != null && ActionLinkFinder.hasType(attachment, "LinkOpenActionLink");
    }
}
