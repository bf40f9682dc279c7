/*
 * Holds the helpers, logger and version config of the delete-after-entering flow;
 * PinDeleteLockedStepController hands the entered PIN back and PinDeleteLockedStepBinding handles
 * the locked page.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Deletes the PIN after entering it, with the locked page when it is locked. */
public final class PinDeleteLockedFlow extends PinFlowStep {
    public PinFormFactory factory;
    public FeatureGate6 featureGate;
    public PinLogger pinLogger;
    public PinSyncHelper syncHelper;

    public static volatile PinDeleteLockedFlow instance;

    public final PinVersionConfig pinConfig;
    public final PendingRequests formFactory = new PendingRequests();
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    /**
     * Sets only the config; helpers and session data stay null.
     */
    public PinDeleteLockedFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }

    /**
     * Injected path: chains to the config constructor with false and false, then stores the four
     * helpers.
     */
    public PinDeleteLockedFlow(PinFormFactory factory, FeatureGate6 featureGate, PinLogger pinLogger, PinSyncHelper syncHelper) {
        this(new PinVersionConfig(false, false));
        this.factory = factory;
        this.featureGate = featureGate;
        this.pinLogger = pinLogger;
        this.syncHelper = syncHelper;
    }
}
