package app.livingroom;

/** Logs what the viewer does on a video's scrubber: the event, the video and the poll it concerns. */
public final class ScrubberLogger {
    public final ScopeSnapshot injector;

    public ScrubberLogger(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final void logEvent(String eventName, String videoId, String playerOrigin, String pollId, String playerType) {
        AnalyticsEvent event = ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, this.injector)).newEvent(eventName, false);
        if (event.isEnabled()) {
            event.putString("video_id", videoId);
            event.putString("player_origin", playerOrigin);
            event.putString("poll_id", pollId);
            event.putString("player_type", playerType);
            event.log();
        }
    }
}
