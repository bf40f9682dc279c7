/*
 * The source tag and the logging session are fixed when this is built. The flow step and the
 * logging id stay null until a caller sets them.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

/**
 * Collects what a card form logs its steps with.
 */
public final class CardFormAnalyticsParamsBuilder {
    public final String sourceTag;
    public final PaymentsLoggingSessionData paymentsLoggingSessionData;
    public PaymentsFlowStep flowStep;
    public String loggingId;

    public CardFormAnalyticsParamsBuilder(String sourceTag, PaymentsLoggingSessionData paymentsLoggingSessionData) {
        this.sourceTag = sourceTag;
        this.paymentsLoggingSessionData = paymentsLoggingSessionData;
    }
}
