package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

/**
 * Logs the booking screens' events: each names the page, where the flow came from, and the
 * appointment and customer it concerns.
 */
public final class AnalyticsEventLogger {
    public final AnalyticsLogger analyticsLogger;
    public final AnalyticsLogger structuredLogger;

    public AnalyticsEventLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
        this.structuredLogger = analyticsLogger;
    }

    public static AnalyticsEventLogger get(InjectorLike injector) {
        return new AnalyticsEventLogger(AnalyticsLogger.getInstance(injector));
    }

    public static AnalyticsEventLogger getInstance(InjectorLike injector) {
        return get(injector);
    }

    /**
     * Logs the named event when sampled, with each value that is given.
     */
    public static void logEvent(AnalyticsEventLogger logger, String name, String pageId, String referrer, String appointmentId, String customerId, String entryPoint, String status) {
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(logger.structuredLogger.newEvent(name), 100);
        if (event.isSampled()) {
            event.A0H(pageId, 262);
            event.A0H(referrer, 337);
            event.A0H(appointmentId, 19);
            event.A0H(customerId, 104);
            event.A0H(entryPoint, 123);
            event.A0H(status, 387);
            event.A0H("pages_public_view", 276);
            event.log();
        }
    }

    /**
     * Logs the tap that creates an appointment, with the way the appointment was entered.
     */
    public final void logAppointmentAction(String pageId, String referrer, String entryType, String customerId) {
        logEvent(this, "booking_admin_tapped_create_appointment", pageId, referrer, null, customerId, entryType, null);
    }

    /**
     * Logs a tap on the upsell shown after an appointment is made: the surface it was shown on and
     * the call-to-action category it offered.
     */
    public final void logUpsellClick(String pageId, String surface, String category) {
        logEvent(this, "booking_admin_upsell_click", pageId, surface, null, null, null, category);
    }
}
