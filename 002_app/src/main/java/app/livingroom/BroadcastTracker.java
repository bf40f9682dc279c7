/*
 * Keeps the injector and logger registry passed to its constructor; the reporter and session stay
 * null until assigned.
 */
package app.livingroom;

public class BroadcastTracker {
    public InjectorContext injector;
    public AnalyticsLoggerRegistry loggerRegistry;

    /**
     * Static, so one value is shared by every tracker.
     */
    public static ContextScopedInjection instance;

    public AnalyticsLogger reporter;
    public BroadcastAnalyticsLogger session;

    public BroadcastTracker() {
    }

    public BroadcastTracker(InjectorContext injector, AnalyticsLoggerRegistry loggerRegistry) {
        this.injector = injector;
        this.loggerRegistry = loggerRegistry;
    }
}
