package app.livingroom;

import android.view.MenuItem;

/** The feedback item of a story's menu: logs that the viewer gave feedback about the menu. */
public final class StoryMenuFeedbackClickListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuDependencies dependencies;

    public StoryMenuFeedbackClickListener(StoryMenuDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AnalyticsEvent event = new AnalyticsEvent("story_menu_feedback");
        event.putString("tracking_source", this.dependencies.trackingSource);
        AnalyticsLogger.getInstance(this.dependencies.injector.scopeAwareInjector).logEvent(event);
        return true;
    }
}
