package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class CommentsEligibility {
    private CommentsEligibility() {
    }

    /** An attachment whose own call to action is always shown: it carries a call to action link. */
    public static boolean isEligible(GraphQLStoryAttachment attachment) {
        return attachment != null && ActionLinkFinder.hasType(attachment, "CallToActionActionLink");
    }
}
