package app.livingroom;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;

import java.util.Map;

/**
 * Logs what is done on a page's surfaces: each event names the page, the kind of event, what it
 * was done on and the surface it came from, with any extra values of the caller.
 */
public class LoggerBinding {
    private final AnalyticsLogger analyticsLogger;

    public LoggerBinding(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static LoggerBinding get(InjectorLike injector) {
        return new LoggerBinding(injector);
    }

    public final void logEvent(long pageId, Integer eventType, GraphQLPagesLoggerEventTargetEnum target, String surface, String ref, Map extras) {
        AnalyticsEvent3 event = this.analyticsLogger.newEvent("pages_event");
        event.put("page_id", String.valueOf(pageId));
        event.put("event_type", String.valueOf(eventType));
        event.put("event_target", target == null ? null : target.name());
        event.put("surface", surface);
        event.put("ref", ref);
        if (extras != null) {
            for (Object entry : extras.entrySet()) {
                Map.Entry extra = (Map.Entry) entry;
                event.put(String.valueOf(extra.getKey()), extra.getValue());
            }
        }
        this.analyticsLogger.logEvent(event);
    }

    public final void logPageEvent(long pageId, Integer eventType, GraphQLPagesLoggerEventTargetEnum target, String surface, String ref, Map extras) {
        logEvent(pageId, eventType, target, surface, ref, extras);
    }
}
