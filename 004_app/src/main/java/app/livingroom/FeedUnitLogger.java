package app.livingroom;

import java.util.Map;

/** Logs what is done with a feed unit: the event, where the unit stands and how it is tracked. */
public final class FeedUnitLogger {
    private final AnalyticsLogger analyticsLogger;

    public FeedUnitLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** Logs eventName for the unit at position, with the extra params given (none when null). */
    public static void logFeedUnitEvent(FeedUnitLogger logger, String eventName, int position, String unitId, String unitTracking, String trackingId, Map<String, String> additionalParams) {
        AnalyticsEvent event = logger.analyticsLogger.newEvent(eventName);
        event.put("position", position);
        event.put("unit_id", unitId);
        event.put("unit_tracking", unitTracking);
        event.put("tracking", trackingId);
        if (additionalParams != null) {
            for (Map.Entry<String, String> entry : additionalParams.entrySet()) {
                event.put(entry.getKey(), entry.getValue());
            }
        }
        logger.analyticsLogger.logEvent(event);
    }

    /** Logs eventName for the story at storyIndex of the unit at position, as logFeedUnitEvent does. */
    public static void logStoryEvent(FeedUnitLogger logger, String eventName, int position, int storyIndex, String storyId, String unitId, String unitTracking, String trackingId, Map<String, String> additionalParams) {
        AnalyticsEvent event = logger.analyticsLogger.newEvent(eventName);
        event.put("position", position);
        event.put("story_index", storyIndex);
        event.put("story_id", storyId);
        event.put("unit_id", unitId);
        event.put("unit_tracking", unitTracking);
        event.put("tracking", trackingId);
        if (additionalParams != null) {
            for (Map.Entry<String, String> entry : additionalParams.entrySet()) {
                event.put(entry.getKey(), entry.getValue());
            }
        }
        logger.analyticsLogger.logEvent(event);
    }
}
