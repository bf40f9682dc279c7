package app.livingroom;

import android.content.Context;

/** The call to make a poll of one's own, under a story that holds one. */
public final class PollCreationComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "PollCreationActionLink";

    public PollCreationComponent(Context context) {
        super("PollCreationComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    /** The link alone decides; the clock is the caller's, for links that run out. */
    public static boolean isAvailable(FeedProps feedProps, Clock5 clock) {
        return findLink(feedProps, LINK_TYPE) != null;
    }
}
