/*
 * Wraps the analytics logger so that each event name becomes an event tagged with the share sheet
 * module and is logged immediately.
 */
package app.livingroom;

/** Logs the camera's share sheet steps (binding 25918), such as "share_sheet_open". */
public final class ShareSheetEventLogger {
    public final AnalyticsLogger analyticsLogger;

    public ShareSheetEventLogger(InjectorLike injector) {
        // The logger is resolved once, at construction.
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logEvent(String eventName) {
        AnalyticsEvent3 event = this.analyticsLogger.newEvent(eventName);
        event.put("module", "inspiration_share_sheet");
        this.analyticsLogger.logEvent(event);
    }
}
