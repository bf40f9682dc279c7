package app.livingroom;

/** Logs a step of the post control experiment for a story, which counts as the viewer meeting it. */
public final class PostControlLogging {
    private PostControlLogging() {
    }

    public static void logEvent(AnalyticsLogger8 logger, String event, String storyId) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(event);
        analyticsEvent.putString("story_id", storyId);
        analyticsEvent.putString("group", logger.group);
        logger.logEvent(analyticsEvent);
        logger.record(storyId);
    }
}
