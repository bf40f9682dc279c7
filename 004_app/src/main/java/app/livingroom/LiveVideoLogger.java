package app.livingroom;

/** Logs what the viewer does with the warning screen over a video, with the warning's ids. */
public final class LiveVideoLogger {
    public final AnalyticsLogger analyticsLogger;

    public LiveVideoLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** isLive marks an event about a live video. */
    public final void logEvent(String name, WarningInfo warningInfo, boolean isLive) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        event.put("warning_id", warningInfo.id);
        event.put("feedback_id", warningInfo.feedbackId);
        event.put("tracking", warningInfo.trackingId);
        event.put("is_live", isLive);
        this.analyticsLogger.logEvent(event);
    }
}
