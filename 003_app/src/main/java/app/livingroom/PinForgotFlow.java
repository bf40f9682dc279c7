package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Replaces a forgotten PIN: password, then a new PIN and its confirmation. */
public final class PinForgotFlow extends PinFlowStep {
    public final PinVersionConfig pinConfig;
    public final SimpleAsyncVector0 formFactory = new SimpleAsyncVector0();
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinForgotFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }
}
