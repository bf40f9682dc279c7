package app.livingroom;

/**
 * The tracking string of the feed a story is shown in, as the story's actions log it.
 */
public final class TrackingUtil {
    private TrackingUtil() {
    }

    /** The feed viewer type's name; null without a context. */
    public static String getTrackingString(ActionContextInfo context) {
        return context == null ? null : String.valueOf(context.getFeedViewerType());
    }
}
