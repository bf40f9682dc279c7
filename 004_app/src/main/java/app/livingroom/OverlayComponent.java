package app.livingroom;

import android.content.Context;

/** The call to put the frame a story's picture wears over one's own. */
public final class OverlayComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "OverlayActionLink";

    public OverlayComponent(Context context) {
        super("OverlayComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    public static boolean isAvailable(FeedProps feedProps) {
        return findLink(feedProps, LINK_TYPE) != null;
    }
}
