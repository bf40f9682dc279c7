/*
 * A story action link component for one link type, which the base class looks up in the feed
 * props.
 */
package app.livingroom;

import android.content.Context;

/** The call to answer a story's fun fact question. */
public final class FunFactAnswerComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "FunFactAnswerStoryActionLink";

    public FunFactAnswerComponent(Context context) {
        super("FunFactAnswerComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    /**
     * True only when findLink finds a link of this type in the props.
     */
    public static boolean isAvailable(FeedProps feedProps) {
        return findLink(feedProps, LINK_TYPE) != null;
    }
}
