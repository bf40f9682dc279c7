package app.livingroom;

/**
 * One composer analytics event: named after its event id and tagged with the composer session.
 */
public final class ComposerAnalyticsEvent {
    public final AnalyticsEvent2 analyticsEvent;

    public ComposerAnalyticsEvent(Integer eventType, String sessionId) {
        this.analyticsEvent = new AnalyticsEvent2(EventNames.getEventName(eventType));
        this.analyticsEvent.putString("composer_session_id", sessionId);
    }
}
