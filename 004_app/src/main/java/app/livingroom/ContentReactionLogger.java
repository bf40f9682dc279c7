package app.livingroom;

/**
 * Logs what the viewer does with Voyager content (service 9944): taps, views and reactions. The
 * events are built by the callers; callSite names the logging step an event came from.
 */
public final class ContentReactionLogger {
    public final ScopeSnapshot injector;

    public ContentReactionLogger(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    public static String callSite(String method) {
        return "ContentReactionLogger." + method;
    }

    /** Sends the event; with sampledOnly an event outside the sample is dropped. */
    public void log(AnalyticsEventBuilder event, boolean sampledOnly) {
        if (sampledOnly) {
            event.log();
        } else if (event.build() != null) {
            event.build().log();
        }
    }
}
