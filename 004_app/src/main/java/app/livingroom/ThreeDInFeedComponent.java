package app.livingroom;

import android.content.Context;

/** The call to view a story's 3D object in the camera. */
public final class ThreeDInFeedComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "ThreeDInFeedActionLink";

    public ThreeDInFeedComponent(Context context) {
        super("ThreeDInFeedComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    /** The link alone decides; the camera's experiments are the caller's. */
    public static boolean isAvailable(FeedProps feedProps, InspirationQuickExperiments experiments) {
        return findLink(feedProps, LINK_TYPE) != null;
    }
}
