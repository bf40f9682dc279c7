/*
 * Logs a funnel action with the default event type, turning a map of string tags into analytics
 * parameters.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class FunnelEventLogger {
    public static volatile FunnelEventLogger instance;
    public static final AnalyticsEvent4 eventType = AnalyticsEvent5.DEFAULT_EVENT;
    public final FunnelLogger funnelLogger;

    public FunnelEventLogger(InjectorLike lp) {
        this.funnelLogger = FunnelLoggerImpl.create(lp);
    }

    public final void logFunnelEvent(String funnelType, String action, Map<String, String> tags) {
        FunnelLogger logger = this.funnelLogger;
        AnalyticsEvent4 event = eventType;
        AnalyticsParams params = AnalyticsParams.create();
        // Each tag becomes one parameter. An empty map logs the action with no parameters, and a
        // null map throws NullPointerException here.
        for (Map.Entry<String, String> entry : tags.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        logger.logEvent(event, funnelType, action, params);
    }
}
