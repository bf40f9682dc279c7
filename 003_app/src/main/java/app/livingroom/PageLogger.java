package app.livingroom;

/**
 * Logs the page creation flow: the steps' events, and the events of the services steps about the
 * new page.
 */
public final class PageLogger {
    public final AnalyticsLogger logger;

    public PageLogger(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public static PageLogger get(InjectorLike injector) {
        return new PageLogger(AnalyticsLogger.getInstance(injector));
    }

    /** An event of a step: where the flow is, its type and entry point, the outcome and the page. */
    public static AnalyticsEvent createEvent(String name, String step, String flow, String source, String status, String pageId) {
        return AnalyticsLogger.buildEvent(name, step, flow, source, status, pageId);
    }

    public final void log(AnalyticsEvent event) {
        this.logger.log(event);
    }

    /** Logs the named event about the page; extraData goes with it when there is one. */
    public final void logEvent(String name, String pageId, String extraData) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        event.putString("page_id", pageId);
        if (extraData != null) {
            event.putString("extra_data", extraData);
        }
        this.logger.log(event);
    }
}
