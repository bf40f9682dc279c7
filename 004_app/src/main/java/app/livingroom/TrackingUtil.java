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

    /** The list type's viewer type name, or the fallback without a list type. */
    public static String getTrackingString(FeedListType listType, String fallback) {
        return listType == null ? fallback : String.valueOf(listType.getViewerType());
    }

    /** The module a feed list's feedback is logged under: its viewer type's name. */
    public static String getTrackingCodes(FeedListType listType) {
        return getTrackingString(listType, null);
    }

    /** The session's key name; null without a session. */
    public static String getTrackingCode(HostSession session) {
        return session == null || session.getSessionKey() == null ? null : session.getSessionKey().name();
    }

    public static String getTrackingCodeOr(HostSession session, String fallback) {
        String code = getTrackingCode(session);
        return code != null ? code : fallback;
    }

    /** The feed's tracking string, or the fallback without a context. */
    public static String getTrackingCode(ActionContextInfo context, String fallback) {
        String code = getTrackingString(context);
        return code != null ? code : fallback;
    }
}
