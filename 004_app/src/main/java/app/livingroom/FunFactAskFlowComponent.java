package app.livingroom;

import android.content.Context;

/** The call to ask a fun fact question of one's own, under a story that asked one. */
public final class FunFactAskFlowComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "FunFactAskFlowStoryActionLink";

    public FunFactAskFlowComponent(Context context) {
        super("FunFactAskFlowComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    public static boolean isAvailable(FeedProps feedProps) {
        return findLink(feedProps, LINK_TYPE) != null;
    }
}
