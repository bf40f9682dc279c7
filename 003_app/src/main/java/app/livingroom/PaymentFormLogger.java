/*
 * Wraps an analytics logger with a payments session and flow step. logEvent builds an event under
 * the caller's name, adds flow_name, session_id and flow_id only when session data exists, always
 * adds flow_step, and sends the event.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

import java.util.Locale;

/**
 * Logs the payflows events of a payments form under its flow session and step.
 */
public final class PaymentFormLogger {
    public final AnalyticsLogger analyticsLogger;
    public final PaymentsLoggingSessionData loggingSessionData;
    public final PaymentsFlowStep flowStep;

    public PaymentFormLogger(AnalyticsLogger analyticsLogger, PaymentsLoggingSessionData loggingSessionData, PaymentsFlowStep flowStep) {
        this.analyticsLogger = analyticsLogger;
        this.loggingSessionData = loggingSessionData;
        this.flowStep = flowStep;
    }

    public static void logEvent(PaymentFormLogger logger, String eventName) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        PaymentsLoggingSessionData sessionData = logger.loggingSessionData;
        if (sessionData != null) {
            // Enum names are lowercased, so PAYMENT_SETTINGS becomes payment_settings; a null flow
            // name is put as null.
            event.putString("flow_name", sessionData.flowName == null ? null : sessionData.flowName.name().toLowerCase(Locale.ROOT));
            event.putString("session_id", sessionData.sessionId);
            event.putString("flow_id", sessionData.flowId);
        }
        // flow_step is added even without session data; a null step is put as null.
        event.putString("flow_step", logger.flowStep == null ? null : logger.flowStep.name().toLowerCase());
        logger.analyticsLogger.logEvent(event);
    }
}
