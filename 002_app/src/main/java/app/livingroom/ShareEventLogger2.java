package app.livingroom;

/**
 * Logs the steps of sharing or inviting to a live video, each with the video's id.
 */
public final class ShareEventLogger2 {
    private final AnalyticsLogger logger;

    public ShareEventLogger2(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public static ShareEventLogger2 create(InjectorLike injector) {
        return new ShareEventLogger2(AnalyticsLogger.getInstance(injector));
    }

    public final void logEvent(String eventName, String videoId) {
        AnalyticsEvent event = logger.newEvent(eventName);
        event.put("video_id", videoId);
        logger.logEvent(event);
    }
}
