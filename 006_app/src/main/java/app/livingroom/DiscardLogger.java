package app.livingroom;

/**
 * Logs what happens to captured media in the post-capture discard flow, by session and surface.
 */
public final class DiscardLogger {
    private final AnalyticsLogger logger;

    public DiscardLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    public final void logEvent(String sessionId, PostCaptureDiscardEvent event, SourceSurface surface) {
        AnalyticsEvent analyticsEvent = this.logger.newEvent(event.name());
        analyticsEvent.put("session_id", sessionId);
        analyticsEvent.put("surface", surface.name());
        this.logger.logEvent(analyticsEvent);
    }
}
