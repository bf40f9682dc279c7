package app.livingroom;

/**
 * Whether a video story may ask the viewer for a survey (binding 32805): a story with a video, on
 * a list the viewer reads a feed in.
 */
public final class SurveyEligibilityChecker {
    public SurveyEligibilityChecker() {
    }

    /** The list a player's origin stands for; UNSET for an origin that is not a list. */
    public static FeedListType getListType(PlayerOrigin origin) {
        if (origin != null && origin.isFrom(PlayerSurface.NEWSFEED)) {
            return new FeedListType(FeedViewerType.FEED);
        }
        if (origin != null && origin.isFrom(PlayerSurface.VIDEO_HOME)) {
            return new FeedListType(FeedViewerType.VIDEO_HOME);
        }
        return FeedListType.UNSET;
    }

    public final boolean checkEligibility(FeedProps props, FeedListType listType) {
        return props != null && props.value != null && listType != null && listType.getViewerType() != FeedViewerType.UNKNOWN;
    }
}
