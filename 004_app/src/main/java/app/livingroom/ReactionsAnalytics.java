package app.livingroom;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

/** Logs a story's reactions footer being shown (binding 10271), under the spec that bound it. */
public final class ReactionsAnalytics extends FeedStoryInViewNux {
    public final AnalyticsLogger analyticsLogger;

    public ReactionsAnalytics(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** The story id may be null; it is logged as an empty string. */
    public final void logFooterShown(String storyId, int buttonCount, String specName) {
        this.analyticsLogger.logEventAction("reactions_footer_shown", specName, ImmutableMap.of("story_id", Strings.nullToEmpty(storyId), "button_count", String.valueOf(buttonCount)));
    }
}
