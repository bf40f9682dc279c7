package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Whether an attachment's ad opens an instant app: it carries an instant app action link.
 */
public final class CommentEligibility {

    public static boolean isEligible(GraphQLStoryAttachment attachment) {
        return attachment != null && ActionLinkFinder.hasType(attachment, "InstantAppActionLink");
    }
}
