package app.livingroom;

public class BroadcastTracker {
    public InjectorContext injector;
    public LoggerRegistry loggerRegistry;

    public static ContextScopedInjection instance;

    public AnalyticsLogger reporter;
    public BroadcastAnalyticsLogger session;

    public BroadcastTracker() {
    }

    public BroadcastTracker(InjectorContext injector, LoggerRegistry loggerRegistry) {
        this.injector = injector;
        this.loggerRegistry = loggerRegistry;
    }
}
