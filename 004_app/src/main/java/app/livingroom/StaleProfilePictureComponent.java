package app.livingroom;

import android.content.Context;

/** The call to update a profile picture that has not changed in a long time. */
public final class StaleProfilePictureComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "StaleProfilePictureActionLink";

    public StaleProfilePictureComponent(Context context) {
        super("StaleProfilePictureComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    public static boolean isAvailable(FeedProps feedProps) {
        return findLink(feedProps, LINK_TYPE) != null;
    }
}
