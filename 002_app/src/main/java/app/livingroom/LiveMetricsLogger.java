package app.livingroom;

/** Logs the viewer's taps on the calls to action of a live video to the live event funnel. */
public final class LiveMetricsLogger {
    private final LiveEventLogger eventLogger;

    public LiveMetricsLogger(InjectorContext injector) {
        this.eventLogger = LiveEventLogger.getInstance(injector);
    }

    public final void logJoin(String videoId, String actorId) {
        log("join_event_tapped", videoId, actorId);
    }

    public final void logTapped(String videoId, String targetId) {
        log("wave_tapped", videoId, targetId);
    }

    private void log(String action, String videoId, String targetId) {
        AnalyticsParams params = AnalyticsParams.create();
        params.put("video_id", videoId);
        params.put("target_id", targetId);
        eventLogger.funnelLogger.logEvent(LiveEventLogger.eventKey, action, null, params);
    }
}
