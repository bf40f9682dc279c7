package app.livingroom;

import java.util.Map;

/**
 * Logs the steps of a live stream as analytics actions, each with its optional extras.
 */
public final class StreamEventLogger {
    public static final String MODULE = "live_stream";

    public final AnalyticsLogger analyticsLogger;

    public StreamEventLogger(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injectorContext);
    }

    public final void log(StreamEvent event, Map<String, ?> extras) {
        this.analyticsLogger.logEventAction(MODULE, event.name().toLowerCase(java.util.Locale.US), extras);
    }
}
