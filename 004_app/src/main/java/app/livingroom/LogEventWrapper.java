package app.livingroom;

/**
 * A numbered composer step of a session as an analytics event, for the caller to add its fields
 * to before it is logged.
 */
public final class LogEventWrapper {
    public final AnalyticsEvent event = new AnalyticsEvent("composer_step");

    public LogEventWrapper(Integer step, String sessionId) {
        this.event.addString("step", step);
        this.event.addString("composer_session_id", sessionId);
    }
}
