package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Which label an attachment's footer gives its context line. */
public final class FooterTextChecks {
    private FooterTextChecks() {
    }

    /** An attachment that leads to a link says so; others get the plain label. */
    public static boolean shouldUseLinkLabel(GraphQLStoryAttachment attachment) {
        return attachment != null && !StringUtil.isNullOrEmpty(AttachmentStyleChecker.getLinkUrl(attachment));
    }
}
