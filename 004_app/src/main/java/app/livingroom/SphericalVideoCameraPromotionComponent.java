package app.livingroom;

import android.content.Context;

/** The call to film a 360 video of one's own, under a story that shows one. */
public final class SphericalVideoCameraPromotionComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "SphericalVideoCameraPromotionActionLink";

    public SphericalVideoCameraPromotionComponent(Context context) {
        super("SphericalVideoCameraPromotionComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    /** Only a device that plays 360 video is asked to make one. */
    public static boolean isAvailable(VideoServiceProvider videoServices, FeedProps feedProps) {
        return videoServices.isSphericalCapable() && findLink(feedProps, LINK_TYPE) != null;
    }
}
