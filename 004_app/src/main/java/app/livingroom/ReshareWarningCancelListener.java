/*
 * Runnable that logs a composer_confirmation_dialog_event marked implicit_cancel with
 * feed_reshare, unless the controller's pendingCancel flag is true at the moment it runs.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;

/**
 * Passed to PendingRequest2.show as the cancel callback; reads the controller's flag and logger
 * when run.
 */
public final class ReshareWarningCancelListener implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.share.utils.IntegrityContextReshareController$2";
    
    /**
     * Supplies both the flag and the analytics logger; the flag is read when run is called, not
     * when the listener is built.
     */
    public final IntegrityContextReshareController controller;
    /**
     * Null when the story had no feedback.
     */
    public final String correlationId;
    
    public ReshareWarningCancelListener(IntegrityContextReshareController shareContextWarningHelper, String correlationId) {
        this.controller = shareContextWarningHelper;
        this.correlationId = correlationId;
    }
    
    // Logs an implicit cancel of the reshare warning unless the flag was set meanwhile
    @Override
    public final void run() {
        if (!controller.pendingCancel) {
            String correlationId = this.correlationId;
            // The event is built only after the flag check, so nothing is created when logging is
            // skipped.
            AnalyticsEvent3 analyticsEvent = controller.analyticsLogger.newEvent("composer_confirmation_dialog_event");
            USLEBaseShape event = new USLEBaseShape(analyticsEvent, 136);
            // Fields are added and the event logged only when it is sampled; an unsampled event is
            // dropped without logging.
            if (((AnalyticsEventBuilder) event).isSampled()) {
                ((AnalyticsEventBuilder) event).addString("correlation_id", "");
                // withString returns the builder to keep using, so event is reassigned before the
                // next calls.
                event = event.withString("implicit_cancel", 137).withString("feed_reshare", 218);
                ((AnalyticsEventBuilder) event).addString("tap_location", StringConstants2.getString(39));
                event.withString(correlationId, 160);
                ((AnalyticsEventBuilder) event).log();
            }
        }
    }
}
