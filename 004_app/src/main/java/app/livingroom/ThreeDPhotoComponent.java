package app.livingroom;

import android.content.Context;

/** The call to make a 3D photo of one's own, under a story that shows one. */
public final class ThreeDPhotoComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "ThreeDPhotoActionLink";

    public ThreeDPhotoComponent(Context context) {
        super("ThreeDPhotoComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    public static boolean isAvailable(FeedProps feedProps) {
        return findLink(feedProps, LINK_TYPE) != null;
    }
}
