/*
 * The flow step and session data are required at construction, while callerContextTag is optional.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

/**
 * Collects what a picker screen logs before PickerScreenAnalyticsParams fixes it.
 */
public final class AnalyticsParamsBuilder {
    public final PaymentsFlowStep step;
    public final PaymentsLoggingSessionData loggingSessionData;
    /**
     * This is mutable and not passed to the constructor, so it stays null unless a caller assigns
     * it.
     */
    public String callerContextTag;

    public AnalyticsParamsBuilder(PaymentsFlowStep step, PaymentsLoggingSessionData loggingSessionData) {
        this.step = step;
        this.loggingSessionData = loggingSessionData;
    }
}
