package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.user.model.User;

/** The call to put the frame of a story's new profile picture on one's own. */
public final class ProfilePictureOverlayComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "ProfilePictureOverlayActionLink";

    public ProfilePictureOverlayComponent(Context context) {
        super("ProfilePictureOverlayComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    /** The story must be another person's: the viewer's own new picture has its frame already. */
    public static boolean isAvailable(FeedProps feedProps, GatekeeperStore2 gatekeepers, User viewer) {
        if (findLink(feedProps, LINK_TYPE) == null || !(feedProps.feedUnit instanceof GraphQLStory)) {
            return false;
        }
        GraphQLActor actor = AudienceValidator.getActor((GraphQLStory) feedProps.feedUnit);
        return viewer == null || actor == null || !viewer.getId().equals(actor.getId());
    }
}
