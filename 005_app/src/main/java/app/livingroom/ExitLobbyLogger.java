package app.livingroom;

/** Logs the viewer's leaving a scheduled live video's lobby: where from and for which video. */
public final class ExitLobbyLogger {
    public static final String EXIT_EVENT = "scheduled_live_lobby_exit";

    public final AnalyticsLogger eventLogger;

    public ExitLobbyLogger(InjectorLike injector) {
        this.eventLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logExit(String action, String surface, String videoType, String videoId) {
        this.eventLogger.logEvent("scheduled_live", action, AnalyticsParams.create()
                .putString("surface", surface)
                .putString("video_type", videoType)
                .putString("video_id", videoId));
    }
}
