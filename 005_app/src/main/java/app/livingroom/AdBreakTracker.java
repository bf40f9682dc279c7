package app.livingroom;

/**
 * Logs what happens to the polls over videos: which kind of poll a surface chose, and what the
 * viewer did with it.
 */
public final class AdBreakTracker {
    public final ScopeSnapshot scope;

    public AdBreakTracker(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    public static AdBreakTracker get(InjectorLike injector) {
        return (AdBreakTracker) ServiceLocator.getService(0, 33115, injector);
    }

    public static AdBreakTracker getInstance(InjectorLike injector) {
        return get(injector);
    }

    /** Logs the poll kind (video ads poll or poll sticker) a surface picked for a story. */
    public final void logPollSelection(boolean videoAdsPoll, Integer surface, PlayerOrigin origin, FeedProps storyProps) {
        AnalyticsEvent event = newEvent("video_poll_selection");
        if (event.isEnabled()) {
            event.putBoolean("video_ads_poll", videoAdsPoll);
            event.putString("surface", surface);
            event.putString("player_origin", origin == null ? null : origin.name);
            event.putString("story_id", storyProps == null ? null : FeedItemUtils.getStoryId(storyProps));
            event.log();
        }
    }

    public final void track(boolean videoAdsPoll, Integer surface, PlayerOrigin origin, FeedProps storyProps) {
        logPollSelection(videoAdsPoll, surface, origin, storyProps);
    }

    /** Logs a poll event (eventKey) at the player's position. */
    public final void trackEvent(boolean videoAdsPoll, Integer eventKey, PlaybackStatus status, FeedProps storyProps) {
        AnalyticsEvent event = newEvent("video_poll_event");
        if (event.isEnabled()) {
            event.putBoolean("video_ads_poll", videoAdsPoll);
            event.putString("event", eventKey);
            event.putInt("position_ms", status == null ? -1 : status.getCurrentPositionMs());
            event.putString("story_id", storyProps == null ? null : FeedItemUtils.getStoryId(storyProps));
            event.log();
        }
    }

    /** Logs that a poll was shown in a player, and whether the viewer had voted in it already. */
    public final void trackPlayerEvent(boolean videoAdsPoll, boolean hasVoted, PlayerType playerType, PlaybackStatus status, FeedProps storyProps) {
        AnalyticsEvent event = newEvent("video_poll_shown");
        if (event.isEnabled()) {
            event.putBoolean("video_ads_poll", videoAdsPoll);
            event.putBoolean("has_voted", hasVoted);
            event.putString("player_type", playerType == null ? null : playerType.toString());
            event.putInt("position_ms", status == null ? -1 : status.getCurrentPositionMs());
            event.putString("story_id", storyProps == null ? null : FeedItemUtils.getStoryId(storyProps));
            event.log();
        }
    }

    private AnalyticsEvent newEvent(String name) {
        return ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, this.scope)).newEvent(name, false);
    }
}
