package app.livingroom;

/**
 * Logs the reactions people pick on posts and comments, by reaction id.
 */
public final class ReactionLogger {
    private final AnalyticsLogger analyticsLogger;

    public ReactionLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logReaction(int reactionId) {
        AnalyticsEvent event = new AnalyticsEvent("reaction_selected");
        event.put("reaction_id", reactionId);
        this.analyticsLogger.logEvent(event);
    }
}
