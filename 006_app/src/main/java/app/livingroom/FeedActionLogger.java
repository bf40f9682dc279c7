package app.livingroom;

/** Logs what was done to feed stories from their menus. */
public final class FeedActionLogger {
    public final AnalyticsLogger logger;

    public FeedActionLogger(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public void logFeedAction(String actionName, String storyId, String detail) {
        AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2(actionName);
        analyticsEvent.put("story_id", storyId);
        analyticsEvent.put("detail", detail);
        logger.log(analyticsEvent);
    }
}
