/*
 * Builds events through the shared analytics logger and tags each with the video id;
 * logSurfaceEvent adds the surface and then logs the event.
 */
package app.livingroom;

/** Logs what happens to zero-rated video previews: each surface showing one, and each replay. */
public final class PreviewLogger {
    public final AnalyticsLogger eventLogger;

    public PreviewLogger(InjectorLike injector) {
        this.eventLogger = AnalyticsLogger.getInstance(injector);
    }

    /**
     * Makes the event without logging it, so the caller can add fields first and then log it.
     */
    public static AnalyticsEvent createEvent(PreviewLogger logger, String eventName, String videoId) {
        AnalyticsEvent event = logger.eventLogger.newEvent(eventName, false);
        event.putString("video_id", videoId);
        return event;
    }

    public final void logSurfaceEvent(PreviewSurface surface, String videoId) {
        AnalyticsEvent event = createEvent(this, "zero_video_preview_surface_shown", videoId);
        // Lower-cased with the US locale, so SEEKBAR becomes "seekbar" whatever the device locale.
        event.putString("surface", surface.name().toLowerCase(java.util.Locale.US));
        this.eventLogger.log(event);
    }
}
