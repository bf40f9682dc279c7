package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Deletes the PIN after entering it, with the locked page when it is locked. */
public final class PinDeleteLockedFlow extends PinFlowStep {
    public final PinVersionConfig pinConfig;
    public final SimpleAsyncVector0 formFactory = new SimpleAsyncVector0();
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinDeleteLockedFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }
}
