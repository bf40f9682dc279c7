package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;

/**
 * Collects the logging session of a checkout before CheckoutAnalyticsParams fixes it.
 */
public final class CheckoutAnalyticsParamsBuilder {
    public PaymentsLoggingSessionData loggingSessionData;
}
