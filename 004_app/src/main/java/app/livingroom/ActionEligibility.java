package app.livingroom;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Tells the attachments whose own call to action is a message to the page. */
public final class ActionEligibility {
    private ActionEligibility() {
    }

    /** True when the attachment's default action link sends a message to a page. */
    public static boolean isEligible(GraphQLStoryAttachment attachment) {
        if (attachment == null) {
            return false;
        }
        GraphQLStoryActionLink link = ActionLinkFinder.findDefaultLink(attachment);
        if (link == null) {
            return false;
        }
        GraphQLCallToActionType type = link.getCallToActionType();
        return type == GraphQLCallToActionType.MESSAGE_PAGE || type == GraphQLCallToActionType.PAGES_MESSAGING;
    }
}
