package app.livingroom;

import android.content.Context;

/** What a story's 360 video says on a device that cannot play it as one. */
public final class SphericalVideoFallbackComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "SphericalVideoFallbackActionLink";

    public SphericalVideoFallbackComponent(Context context) {
        super("SphericalVideoFallbackComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    /** Shown only where 360 video does not play. */
    public static boolean isAvailable(VideoServiceProvider videoServices, FeedProps feedProps) {
        return !videoServices.isSphericalCapable() && findLink(feedProps, LINK_TYPE) != null;
    }
}
