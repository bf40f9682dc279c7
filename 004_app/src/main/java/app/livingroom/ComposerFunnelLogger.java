package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.model.GraphQLStory;

public final class ComposerFunnelLogger {
    /** The live composer's funnel, from opening the composer to going live or leaving it. */
    public static final AnalyticsEvent4 FUNNEL = new AnalyticsEvent4("facecast_live_composer_funnel");
    public final FunnelLogger funnelLogger;

    private ComposerFunnelLogger(InjectorLike injectorLike) {
        this.funnelLogger = FunnelLoggerImpl.A01(injectorLike);
    }

    /**
     * Returns 0 when the story has no id. Otherwise the id string goes through
     * StringUtil.parseLong.
     */
    public static long getStoryId(FeedProps feedProps) {
        String id = StoryIdHelper.getId((GraphQLStory) feedProps.value);
        if (id == null) {
            return 0L;
        }
        return StringUtil.parseLong(id);
    }

    /** The instance a story's inline composer funnel runs under: its story id. */
    public static long getStoryTrackingId(FeedProps feedProps) {
        return getStoryId(feedProps);
    }

    public final void logAction(String action) {
        this.funnelLogger.logAction(FUNNEL, action);
    }

    /** Tags the funnel with how the broadcast was set up, such as "story_setting:enabled". */
    public final void addBreadcrumb(String tag) {
        this.funnelLogger.addTag(FUNNEL, tag);
    }

    /** Notes in the funnel that the composer was opened from a referrer. */
    public final void markReferrer() {
        logAction("referrer");
    }

    public final void markOpened() {
        logAction("opened");
    }

    public static final ComposerFunnelLogger create(InjectorLike injectorLike) {
        return new ComposerFunnelLogger(injectorLike);
    }
}
