package app.livingroom;

/** Logs the sticker search panel's searches (service 25553). */
public final class StickerSearchLogger {
    public final AnalyticsLogger analyticsLogger;

    public StickerSearchLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** A sticker search event of the given action; the caller adds its fields and logs it. */
    public static AnalyticsEvent3 createEvent(StickerSearchLogger logger, String action) {
        AnalyticsEvent3 event = new AnalyticsEvent3("sticker_search");
        event.putString("action", action);
        return event;
    }

    /** A result that came back after the panel had left the waiting state. */
    public final void logSearchDiscarded(String queryText) {
        AnalyticsEvent3 event = createEvent(this, "search");
        event.putString("search_query", queryText);
        event.putStatus("operation_status", SearchOperationStatus.DISCARDED);
        this.analyticsLogger.log(event);
    }
}
