package app.livingroom;

/**
 * Logs the page header's cover video (binding 17819): the video shown on the header's surface, or
 * that the cover fell back to its photo for want of video stats.
 */
public final class LaunchpadLogger {
    public final AnalyticsLogger analyticsLogger;

    public LaunchpadLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logEvent(String videoId, PlayerSurface surface, String pageId) {
        AnalyticsEvent3 event = this.analyticsLogger.newEvent("page_cover_video_shown");
        event.put("video_id", videoId);
        event.put("surface", surface.name());
        event.put("page_id", pageId);
        this.analyticsLogger.logEvent(event);
    }

    public final void logFallback() {
        this.analyticsLogger.logEvent(this.analyticsLogger.newEvent("page_cover_video_fallback"));
    }
}
