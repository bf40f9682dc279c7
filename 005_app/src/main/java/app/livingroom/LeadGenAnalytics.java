package app.livingroom;

/** Builds the lead form's structured events: what was tapped, and on which surface. */
public enum LeadGenAnalytics {
    INSTANCE;

    public final AnalyticsParams buttonTappedEvent(String eventName, String surface) {
        return createEvent(eventName, surface, "button_tapped");
    }

    public final AnalyticsParams xOutTappedEvent(String eventName, String surface) {
        return createEvent(eventName, surface, "xout_tapped");
    }

    private static AnalyticsParams createEvent(String eventName, String surface, String action) {
        return AnalyticsParams.create().putString("event_name", eventName).putString("surface", surface).putString("action", action);
    }
}
