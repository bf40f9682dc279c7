package app.livingroom;

/**
 * Logs what the user does in the groups tab: launches, tab and button clicks, long presses and
 * which groups were seen at which position.
 */
public final class FeedLogger {
    private static volatile FeedLogger instance;
    // The injector the tab's loggers are looked up from when an event is logged.
    public final ScopeSnapshot lazyDeps;
    private final AnalyticsLogger analyticsLogger;

    public FeedLogger(InjectorLike injector) {
        this.lazyDeps = new ScopeSnapshot(2, injector);
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static FeedLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedLogger.class) {
                if (instance == null) {
                    instance = new FeedLogger(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    public final void logLaunch(String source) {
        AnalyticsEvent event = this.analyticsLogger.newEvent("groups_tab_launch");
        event.put("source", source);
        this.analyticsLogger.logEvent(event);
    }

    /** Logs the named event of the tab. */
    public final void log(String eventName) {
        this.analyticsLogger.logEvent(this.analyticsLogger.newEvent(eventName));
    }

    public final void logTabClick(String tab, String surface) {
        AnalyticsEvent event = this.analyticsLogger.newEvent("groups_tab_click");
        event.put("tab", tab);
        event.put("surface", surface);
        this.analyticsLogger.logEvent(event);
    }

    public final void logClick(String action, String target, String surface) {
        AnalyticsEvent event = this.analyticsLogger.newEvent("groups_tab_click");
        event.put("action", action);
        event.put("target", target);
        event.put("surface", surface);
        this.analyticsLogger.logEvent(event);
    }

    public final void logLongPress(String groupId, int position, String action) {
        AnalyticsEvent event = this.analyticsLogger.newEvent("groups_tab_long_press");
        event.put("group_id", groupId);
        event.put("position", position);
        event.put("action", action);
        this.analyticsLogger.logEvent(event);
    }

    /** The group was seen at position among count groups. */
    public final void logImpression(String groupId, int position, int count) {
        AnalyticsEvent event = this.analyticsLogger.newEvent("groups_tab_impression");
        event.put("group_id", groupId);
        event.put("position", position);
        event.put("count", count);
        this.analyticsLogger.logEvent(event);
    }
}
