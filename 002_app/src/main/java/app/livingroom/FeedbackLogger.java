package app.livingroom;

/** Logs what a viewer does with a feedback (a like, a prefetch), with the target and the surface it came from. */
public final class FeedbackLogger {
    private final AnalyticsLogger analyticsLogger;

    public FeedbackLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void log(Object target, String surface) {
        AnalyticsEvent event = new AnalyticsEvent("feedback_action");
        event.put("target", target instanceof FeedProps ? ((FeedProps) target).value : target);
        event.put("surface", surface);
        this.analyticsLogger.logEvent(event);
    }
}
