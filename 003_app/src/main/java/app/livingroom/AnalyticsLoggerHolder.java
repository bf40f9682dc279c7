/*
 * Holds the provider from which CacheRemovalListener gets its analytics logger for each event.
 */
package app.livingroom;

public final class AnalyticsLoggerHolder {

    /**
     * Resolved each time an event is logged, so the logger is never cached here.
     */
    public final ActionLinkHandler loggerProvider;

    public AnalyticsLoggerHolder(ActionLinkHandler loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
