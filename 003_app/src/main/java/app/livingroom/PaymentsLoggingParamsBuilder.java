package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;

/**
 * Collects the logging params of a payments flow.
 */
public final class PaymentsLoggingParamsBuilder {
    public final PaymentsLoggingSessionData sessionData;

    public PaymentsLoggingParamsBuilder(PaymentsLoggingSessionData sessionData) {
        this.sessionData = sessionData;
    }
}
