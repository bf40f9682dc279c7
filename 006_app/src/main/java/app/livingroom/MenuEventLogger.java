package app.livingroom;

/** Logs the save items a story menu offers (binding 8332): the tracking source, the story and the menu's tag. */
public final class MenuEventLogger {
    private final InjectorLike injector;

    public MenuEventLogger(InjectorLike injector) {
        this.injector = injector;
    }

    public final void logEvent(String trackingSource, String storyId, String sourceTag) {
        AnalyticsEvent event = new AnalyticsEvent("story_menu_save_item");
        event.putString("tracking_source", trackingSource);
        event.putString("story_id", storyId);
        event.putString("source", sourceTag);
        AnalyticsLogger.getInstance(this.injector).logEvent(event);
    }
}
