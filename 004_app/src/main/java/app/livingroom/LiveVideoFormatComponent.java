package app.livingroom;

import android.content.Context;

/** The call to go live in the format a live story used. */
public final class LiveVideoFormatComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "LiveVideoFormatActionLink";

    public LiveVideoFormatComponent(Context context) {
        super("LiveVideoFormatComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    /** Live video must be open to the viewer. */
    public static boolean isAvailable(FacecastEligibility eligibility, FeedProps feedProps) {
        return eligibility.isFacecastEnabled() && findLink(feedProps, LINK_TYPE) != null;
    }
}
