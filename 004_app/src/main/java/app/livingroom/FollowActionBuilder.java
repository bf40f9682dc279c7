package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryActionLink;

/**
 * The follow button of an attachment whose link-open link follows what it opens.
 */
public final class FollowActionBuilder extends ScopedServiceBase {
    public final ActionLinkHelper linkHelper;

    public FollowActionBuilder(InjectorLike injector) {
        this.linkHelper = ActionLinkHelper.create(injector);
    }

    /** Whether link is a link-open link with a label, which follows what it opens. */
    public static boolean isFollowLink(GraphQLStoryActionLink link) {
        return link != null && link.AJC() != null && !link.AJC().isEmpty() && link.AI2() != null;
    }
}
