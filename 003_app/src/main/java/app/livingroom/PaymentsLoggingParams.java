package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;

/**
 * How a payments flow is logged: the session its events belong to.
 */
public final class PaymentsLoggingParams {
    public final PaymentsLoggingSessionData sessionData;

    public PaymentsLoggingParams(PaymentsLoggingParamsBuilder builder) {
        this.sessionData = builder.sessionData;
    }

    public static PaymentsLoggingParamsBuilder newBuilder(PaymentsLoggingSessionData sessionData) {
        return new PaymentsLoggingParamsBuilder(sessionData);
    }
}
