package app.livingroom;

/** Logs what the social player's up-next list does, while its config has logging on. */
public final class UpNextLogger {
    public final Config config = new Config();
    public final ChainingLogger chainingLogger;

    public UpNextLogger(ChainingLogger chainingLogger) {
        this.chainingLogger = chainingLogger;
    }

    /** Logs action for the state's video, with the story and cursor it concerns where given. */
    public static void logAction(UpNextLogger logger, String action, ContainerState state, Object story, Object cursor) {
        AnalyticsParams params = AnalyticsParams.create();
        params.putString("action", action);
        params.putString("video_id", state.videoId);
        if (story != null) {
            params.put("story", story);
        }
        if (cursor != null) {
            params.put("cursor", cursor);
        }
        ChainingLogger.logEvent(logger.chainingLogger, MediaItemType.STATE_DEFAULT, params);
    }

    public static final class Config {
        public boolean enabled;
    }
}
