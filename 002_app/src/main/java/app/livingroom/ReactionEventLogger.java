package app.livingroom;

/** Logs the events of reaction surfaces: their impressions and what the viewer did on them. */
public final class ReactionEventLogger {
    public final AnalyticsLogger analyticsLogger;

    public ReactionEventLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** An event of the reaction session sessionKey on surfaceId, of the kind eventType, named eventName. */
    public static AnalyticsEvent createEvent(Integer eventType, String sessionKey, String eventName, String surfaceId) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.putString("event_type", String.valueOf(eventType));
        event.putString("reaction_session_id", sessionKey);
        event.putString("surface", surfaceId);
        return event;
    }
}
