package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Changes the PIN: the current PIN, then the new PIN and its confirmation. */
public final class PinCreateFlow extends PinFlowStep {
    public final PinVersionConfig pinConfig;
    public final SimpleAsyncVector0 formFactory = new SimpleAsyncVector0();
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinCreateFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }
}
