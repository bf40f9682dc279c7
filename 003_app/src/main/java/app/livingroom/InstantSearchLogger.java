package app.livingroom;

/**
 * Logs what becomes of instant search prefetches: the source, the state reached and where the
 * data came from (see ExtrasFactory).
 */
public final class InstantSearchLogger {
    public static UserScopedInjection instance;

    private final AnalyticsLogger analyticsLogger;

    public InstantSearchLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logEvent(InstantSearchSource source, Integer state, String dataSource) {
        AnalyticsEvent event = new AnalyticsEvent("instant_search_prefetch");
        event.put("source", source.name());
        event.put("state", state);
        event.put("cis_data_source", dataSource);
        this.analyticsLogger.logEvent(event);
    }
}
