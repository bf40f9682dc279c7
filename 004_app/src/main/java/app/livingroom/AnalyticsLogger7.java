package app.livingroom;

/**
 * Logs what the viewer does on a warning screen over sensitive content: the tap, the content it
 * concerns with its tracking data, whether the content is an ad and where the screen was shown.
 */
public final class AnalyticsLogger7 {
    private final AnalyticsLogger analyticsLogger;

    public AnalyticsLogger7(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injectorContext);
    }

    /** The warning screen came wholly on screen over the content. */
    public final void logImpression(WarningInfo warningInfo, boolean isSponsored) {
        logEvent(this, "warning_screen_impression", warningInfo == null ? null : warningInfo.id, warningInfo == null ? null : warningInfo.trackingId, isSponsored, null);
    }

    public static void logEvent(AnalyticsLogger7 logger, String eventName, String contentId, String tracking, boolean isSponsored, String surface) {
        AnalyticsEvent event = logger.analyticsLogger.newEvent(eventName);
        event.put("content_id", contentId);
        event.put("tracking", tracking);
        event.put("is_sponsored", isSponsored);
        event.put("surface", surface);
        logger.analyticsLogger.logEvent(event);
    }
}
