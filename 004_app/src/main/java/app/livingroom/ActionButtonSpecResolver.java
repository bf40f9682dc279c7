package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Finds the spec of the action button a story attachment shows: following the show when the
 * attachment carries a FollowShowActionLink.
 */
public final class ActionButtonSpecResolver {
    public final ScopeSnapshot injector;

    public ActionButtonSpecResolver(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    /** The spec for the attachment the props hold; null when it shows no action button. */
    public final StoryActionButtonSpec getSpec(FeedProps props) {
        Object attachment = props == null ? null : props.payload;
        if (attachment instanceof GraphQLStoryAttachment
                && ActionLinkFinder.findNamedActionLink((GraphQLStoryAttachment) attachment, "FollowShowActionLink") != null) {
            return (StoryActionButtonSpec) ServiceLocator.getInstance(0, 9314, this.injector);
        }
        return null;
    }
}
