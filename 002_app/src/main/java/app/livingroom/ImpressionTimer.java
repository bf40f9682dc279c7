package app.livingroom;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Measures how long the viewer spends on a surface: startTime is reset when the surface shows, and
 * the time spent is logged with the story's tracking codes when it goes away. Its id is also read
 * as the viewport views' logger, so it is one too.
 */
public final class ImpressionTimer extends VpvEventHelper {
    public final Clock clock = Clock.SYSTEM;
    private final AnalyticsLogger analyticsLogger;
    public boolean tracking;

    public ImpressionTimer(InjectorLike injector) {
        super(Clock6.INSTANCE, new JsonParserService(), ErrorReporter.getInstance(injector), (AnalyticsLogger4) ServiceLocator.getInstance(33633, injector));
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void startTracking() {
        this.tracking = true;
    }

    public final void stopTracking() {
        this.tracking = false;
    }

    /**
     * Logs the time spent on the surface, in milliseconds, with the tracking codes and the
     * story's position; the other arguments name what the surface showed, where there is any.
     */
    public final void logTimeSpent(ArrayNode trackingCodes, long elapsedMs, String surface, String storyId, int position,
            String unitType, int pageIndex, int source, int rank, String extra) {
        AnalyticsEvent event = new AnalyticsEvent("time_spent_on_surface");
        event.put("tracking", trackingCodes == null ? null : trackingCodes.toString());
        event.put("time_spent_ms", elapsedMs);
        event.put("surface", surface);
        event.put("story_id", storyId);
        event.put("position", position);
        event.put("unit_type", unitType);
        event.put("page_index", pageIndex);
        event.put("source", source);
        event.put("rank", rank);
        event.put("extra", extra);
        this.analyticsLogger.logEvent(event);
    }
}
