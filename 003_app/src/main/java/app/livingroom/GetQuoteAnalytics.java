package app.livingroom;

/**
 * Logs the steps of setting up a page's get-quote form.
 */
public final class GetQuoteAnalytics {
    public final AnalyticsLogger logger;

    public GetQuoteAnalytics(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    /** An event of the get-quote form builder about the page. */
    public static AnalyticsEvent createEvent(String name, String pageId) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        event.putString("module", "get_quote");
        event.putString("page_id", pageId);
        return event;
    }
}
