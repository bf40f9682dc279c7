package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Asks for the current PIN to update the PIN's settings. */
public final class PinUpdateFlow extends PinFlowStep {
    public final PinVersionConfig pinConfig;
    public final SimpleAsyncVector0 formFactory = new SimpleAsyncVector0();
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinUpdateFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }
}
