package app.livingroom;

/**
 * Logs taps in the profile media pickers as plain client events, named after the button, with
 * the media they were made on when there is one.
 */
public class AnalyticsLogger9 extends AnalyticsLogger {
    public final AnalyticsLogger analyticsLogger;

    public AnalyticsLogger9(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void log(String mediaId, String buttonName) {
        AnalyticsEvent3 event = this.analyticsLogger.newEvent(buttonName);
        if (mediaId != null) {
            event.put("media_id", mediaId);
        }
        this.analyticsLogger.logEvent(event);
    }

    public final void logButtonClick(String mediaId, String buttonName) {
        log(mediaId, buttonName);
    }
}
