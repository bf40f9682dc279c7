package app.livingroom;

import android.content.Context;

/** The call to try the camera effect a story was made with. */
public final class InspirationComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "InspirationActionLink";

    public InspirationComponent(Context context) {
        super("InspirationComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    public static boolean isAvailable(FeedProps feedProps) {
        return findLink(feedProps, LINK_TYPE) != null;
    }
}
