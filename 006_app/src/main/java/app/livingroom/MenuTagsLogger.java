package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Logs the clicks and impressions of a story menu's tagged items, with the story's tracking codes. */
public final class MenuTagsLogger {
    private final InjectorLike injector;

    public MenuTagsLogger(InjectorLike injector) {
        this.injector = injector;
    }

    public final void logClick(String tag, String location, String storyId, ImmutableList trackingCodes, boolean clicked) {
        AnalyticsEvent event = new AnalyticsEvent(clicked ? "story_menu_tag_click" : "story_menu_tag_impression");
        event.putString("tag", tag);
        event.putString("location", location);
        event.putString("story_id", storyId);
        event.putString("tracking", String.valueOf(trackingCodes));
        AnalyticsLogger.getInstance(this.injector).logEvent(event);
    }
}
