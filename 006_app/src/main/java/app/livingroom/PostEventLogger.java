package app.livingroom;

import java.util.Map;

/**
 * Logs what a camera post is made with (binding 18090): each event names the inspiration the post
 * was made with and carries its extras.
 */
public final class PostEventLogger {
    public final AnalyticsLogger analyticsLogger;

    public PostEventLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logEvent(String eventName, String inspirationId, EventExtrasBuilder extras) {
        AnalyticsEvent3 event = this.analyticsLogger.newEvent(eventName);
        event.put("inspiration_id", inspirationId);
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.values.entrySet()) {
                event.put(entry.getKey(), entry.getValue());
            }
        }
        this.analyticsLogger.logEvent(event);
    }
}
