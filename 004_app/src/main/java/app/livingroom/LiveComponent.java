package app.livingroom;

import android.content.Context;

/** The call to go live, under a story that went live. */
public final class LiveComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "LiveActionLink";

    public LiveComponent(Context context) {
        super("LiveComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    /** Live video must be open to the viewer. */
    public static boolean isAvailable(FeedProps feedProps, FacecastEligibility eligibility) {
        return eligibility.isFacecastEnabled() && findLink(feedProps, LINK_TYPE) != null;
    }
}
