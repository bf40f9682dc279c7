package app.livingroom;

import com.facebook.search.results.model.SearchResultsMutableContext;

/**
 * Logs what happens on search results: each event carries the search's query, query function,
 * vertical and session id.
 */
public final class SearchLogger {
    private final AnalyticsLogger analyticsLogger;

    public SearchLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** An event of the search's results page; it carries the page number. */
    public static SearchLogEvent createEvent(SearchLogger logger, String name, SearchResultsMutableContext context) {
        SearchLogEvent event = new SearchLogEvent(logger.analyticsLogger, new AnalyticsEvent(name));
        event.put("query", context.getQueryText());
        event.put("query_function", context.getQueryFunction());
        event.put("vertical", context.verticalToLog);
        event.put("session_id", context.sessionId);
        event.includePageNumber = true;
        return event;
    }

    /**
     * Logs an action on a result of the search, such as "click", with the position of the result's
     * module, the result's tracking id and what its payload adds.
     */
    public final void logEvent(SearchResultsMutableContext context, String action, int modulePosition, String trackingId, SearchClickPayload payload) {
        SearchLogEvent event = createEvent(this, action, context);
        event.put("module_position", modulePosition);
        event.put("result_position", payload.resultPosition);
        event.put("tracking_id", trackingId);
        if (payload.extras != null) {
            for (Object entry : payload.extras.entrySet()) {
                java.util.Map.Entry extra = (java.util.Map.Entry) entry;
                event.put(String.valueOf(extra.getKey()), extra.getValue());
            }
        }
        logEvent(context, event);
    }

    public static void logEvent(SearchResultsMutableContext context, SearchLogEvent event) {
        event.logger.logEvent(event.params);
    }
}
