package app.livingroom;

/** Logs the media picker's opening and closing, with the session and how many media it showed or held. */
public class MediaPickerLogger extends CameraRollLogger {
    public MediaPickerLogger(InjectorLike injector) {
        super(injector);
    }

    /** The picker opened from source with count media to show. */
    public void logOpen(String source, String sessionId, int count) {
        AnalyticsEvent event = new AnalyticsEvent("media_picker_open");
        event.putString("source", source);
        event.putString("session_id", sessionId);
        event.putString("media_count", String.valueOf(count));
        analyticsLogger.logEvent(event);
    }

    /** The picker closed by action with selectedCount media picked, in folder. */
    public void logClose(String sessionId, String action, int selectedCount, String folder) {
        AnalyticsEvent event = new AnalyticsEvent("media_picker_close");
        event.putString("session_id", sessionId);
        event.putString("action", action);
        event.putString("selected_count", String.valueOf(selectedCount));
        event.putString("folder", folder);
        analyticsLogger.logEvent(event);
    }
}
