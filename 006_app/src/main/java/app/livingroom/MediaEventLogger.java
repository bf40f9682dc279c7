package app.livingroom;

/** What the multimedia cards log and lay out by: the shape of a card whose media has none of its own. */
public class MediaEventLogger {
    /** Width over height of a card without media: the 9:16 of a story. */
    public static final float DEFAULT_ASPECT_RATIO = 9.0f / 16.0f;

    public float getDefaultAspectRatio() {
        return DEFAULT_ASPECT_RATIO;
    }

    /** Logs a media picked for a card: the action that picked it, its id and kind, and its place. */
    public void logSelection(CaptureAction action, com.facebook.ipc.media.MediaItem item, int index) {
        AnalyticsLogger logger = AnalyticsLogger.getInstance(null);
        AnalyticsEvent3 event = logger.newEvent("multimedia_card_media_selected");
        event.put("trigger", action.name().toLowerCase(java.util.Locale.US));
        event.put("media_id", item.getId());
        event.put("media_type", com.facebook.ipc.media.MediaItem.getTypeName(item));
        event.put("index", index);
        logger.logEvent(event);
    }
}
