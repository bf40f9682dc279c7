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

    /** Logs a step of the page's call-to-action flow, such as entering the edit flow. */
    public void logFlow(FlowBase3 step, String pageId, String flow) {
        AnalyticsEvent event = new AnalyticsEvent("page_call_to_action_flow");
        event.putString("step", step.name().toLowerCase(java.util.Locale.US));
        event.putString("page_id", pageId);
        event.putString("flow", flow);
        this.logStore.log(event);
    }
}
