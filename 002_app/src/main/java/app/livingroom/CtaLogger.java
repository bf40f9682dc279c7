package app.livingroom;

/**
 * Logs the taps on a page's call-to-action screens: each event carries its event type and the
 * page it is about.
 */
public final class CtaLogger {
    public final AnalyticsLogger logStore;

    public CtaLogger(InjectorLike injector) {
        this.logStore = AnalyticsLogger.getInstance(injector);
    }

    /** An event of the given type (a MediaItemType id) for the page. */
    public static AnalyticsEvent createEvent(Integer eventType, String pageId) {
        AnalyticsEvent event = new AnalyticsEvent("page_call_to_action");
        event.putInt("event_type", eventType.intValue());
        event.putString("page_id", pageId);
        return event;
    }
}
