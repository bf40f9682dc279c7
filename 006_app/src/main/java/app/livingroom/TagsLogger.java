package app.livingroom;

/** Logs that a story's chevron tags were shown (or clicked), with where and for which story. */
public final class TagsLogger {
    private final InjectorLike injector;

    public TagsLogger(InjectorLike injector) {
        this.injector = injector;
    }

    public final void logTagsShown(String tag, String location, String storyId, String trackingCodes, boolean clicked) {
        AnalyticsEvent event = new AnalyticsEvent(clicked ? "story_menu_tags_click" : "story_menu_tags_shown");
        event.putString("tag", tag);
        event.putString("location", location);
        event.putString("story_id", storyId);
        event.putString("tracking", trackingCodes);
        AnalyticsLogger.getInstance(this.injector).logEvent(event);
    }
}
