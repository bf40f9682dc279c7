package app.livingroom;

/**
 * One search log event being built: its analytics event, the logger it goes out through, and
 * whether it carries the results page number.
 */
public final class SearchLogEvent {
    public final AnalyticsLogger logger;
    public final AnalyticsEvent params;
    public boolean includePageNumber;

    public SearchLogEvent(AnalyticsLogger logger, AnalyticsEvent params) {
        this.logger = logger;
        this.params = params;
    }

    public final SearchLogEvent put(String key, Object value) {
        this.params.put(key, value);
        return this;
    }
}
