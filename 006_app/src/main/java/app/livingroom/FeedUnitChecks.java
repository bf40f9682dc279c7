package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;

/**
 * Whether a unit's author may be replied to privately from its menu: a story that offers to send a
 * private reply is eligible; one whose reply was sent already (it offers to view it) is excluded
 * from sending, and its item opens the reply instead.
 */
public final class FeedUnitChecks {
    private FeedUnitChecks() {
    }

    public static boolean isEligible(FeedUnit unit) {
        return unit instanceof GraphQLStory && ActionLinkLookup.getActionLinkByType((GraphQLStory) unit, "PrivateReplySendActionLink") != null;
    }

    public static boolean isExcluded(FeedUnit unit) {
        return unit instanceof GraphQLStory && ActionLinkLookup.getActionLinkByType((GraphQLStory) unit, "PrivateReplyViewActionLink") != null;
    }

    /** The story's private reply link, to send or to view; null when it has none. */
    public static GraphQLStoryActionLink findPrivateReplyLink(GraphQLStory story) {
        GraphQLStoryActionLink send = ActionLinkLookup.getActionLinkByType(story, "PrivateReplySendActionLink");
        return send != null ? send : ActionLinkLookup.getActionLinkByType(story, "PrivateReplyViewActionLink");
    }
}
