package app.livingroom;

/**
 * Performance marker ids of the group member flows, marked through Analytics.
 */
public final class AnalyticsEvents {
    /** The add-members request of the member picker: its success or error point. */
    public static final int ADD_MEMBERS = 1245196;

    /** The funnel the video chaining events are logged to. */
    public static final AnalyticsEvent CHAINING_LOG = new AnalyticsEvent("video_chaining");
    /** A media gallery is open. */
    public static final AnalyticsEvent MEDIA_GALLERY_SESSION = new AnalyticsEvent("media_gallery_session");

    /** Logged when the periodic refresh of a story's comments stops. */
    public static final AnalyticsEvent REFRESH_STOPPED = new AnalyticsEvent("comment_refresh_stopped");

    /** An event named name about the unit at position on surface, with its tracking id. */
    public static AnalyticsEvent create(String name, String surface, String position, String trackingId) {
        return new AnalyticsEvent(name).put("surface", surface).put("position", position).put("tracking", trackingId);
    }

    private AnalyticsEvents() {
    }
}
