package app.livingroom;

import java.util.Collections;
import java.util.Map;

/** Logs the performance events of the article being read, each with its values. */
public final class ArticleAnalyticsLogger {
    public final AnalyticsLogger analyticsLogger;

    public ArticleAnalyticsLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** Logs the event with the viewer's action, such as the step of a gesture. */
    public void log(String eventName, String action) {
        logEvent(eventName, Collections.singletonMap("action", action));
    }

    public void logEvent(String eventName, Map<String, ?> values) {
        AnalyticsEvent event = this.analyticsLogger.newEvent(eventName);
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                event.put(entry.getKey(), entry.getValue());
            }
        }
        this.analyticsLogger.logEvent(event);
    }
}
