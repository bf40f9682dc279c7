package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Resets the PIN with the account password, then creates and confirms a new PIN. */
public final class PinResetFlow extends PinFlowStep {
    public final PinVersionConfig pinConfig;
    public final SimpleAsyncVector0 formFactory = new SimpleAsyncVector0();
    public PinFlowComponent flowComponent;
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinResetFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }
}
