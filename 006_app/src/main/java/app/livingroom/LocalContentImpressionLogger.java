package app.livingroom;

/**
 * Logs the impressions of the local content screens (menus, photos by category) for a page.
 */
public final class LocalContentImpressionLogger {
    public final AnalyticsLogger4 eventLogger;

    public LocalContentImpressionLogger(InjectorContext injector) {
        this.eventLogger = (AnalyticsLogger4) AnalyticsLogger.getInstance(injector);
    }

    /** The named event of the module, for the page. */
    public static AnalyticsEvent2 buildEvent(String module, String eventName, String pageId) {
        AnalyticsEvent2 event = new AnalyticsEvent2(eventName);
        event.addParam("pigeon_reserved_keyword_module", module);
        event.addParam("page_id", pageId);
        return event;
    }
}
