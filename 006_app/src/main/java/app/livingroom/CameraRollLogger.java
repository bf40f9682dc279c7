package app.livingroom;

/** Logs what the camera roll shows in place of the media it could not show. */
public class CameraRollLogger {
    public final AnalyticsLogger analyticsLogger;
    /** The services its structured events are logged through: the logger, the clock and the gates. */
    public final ScopeSnapshot scope;

    public CameraRollLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
        this.scope = new ScopeSnapshot(3, injector);
    }

    /** Logs that the folder selector was opened, from the named surface. */
    public void logFolderSelection(String source) {
        AnalyticsEvent event = new AnalyticsEvent("camera_roll_folder_selector");
        event.putString("source", source);
        analyticsLogger.logEvent(event);
    }

    public void logEmptyState(String sessionId, String emptyStateName) {
        AnalyticsEvent event = new AnalyticsEvent("camera_roll_empty_state");
        event.putString("session_id", sessionId);
        event.putString("empty_state", emptyStateName);
        analyticsLogger.logEvent(event);
    }
}
