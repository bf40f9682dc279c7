/*
 * A story action link component whose link type picks out the story's recommended short-video
 * link; isAvailable says whether a story's props carry such a link.
 */
package app.livingroom;

import android.content.Context;

/** The call to watch the short video a story recommends. */
public final class LassoVideoRecommendedStoryComponent extends StoryActionLinkComponent {
    private static final String LINK_TYPE = "LassoVideoRecommendedStoryActionLink";

    public LassoVideoRecommendedStoryComponent(Context context) {
        super("LassoVideoRecommendedStoryComponent");
    }

    @Override
    protected String linkType() {
        return LINK_TYPE;
    }

    public static boolean isAvailable(FeedProps feedProps) {
        return findLink(feedProps, LINK_TYPE) != null;
    }
}
