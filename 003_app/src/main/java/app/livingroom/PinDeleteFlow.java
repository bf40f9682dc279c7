/*
 * Holds the delete flow's factory, feature gate and sync helper with its version config;
 * PinDeleteFlowController ends this flow with the password.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Deletes the PIN with the account password. */
public final class PinDeleteFlow extends PinFlowStep {
    public PinFormFactory factory;
    public FeatureGate6 featureGate;
    public PinSyncHelper syncHelper;

    public static volatile PinDeleteFlow instance;

    public final PinVersionConfig pinConfig;
    public final PendingRequests formFactory = new PendingRequests();
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    /**
     * Leaves the helpers null.
     */
    public PinDeleteFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }

    /**
     * Injected path: the config is built from false and false before the three helpers are stored.
     */
    public PinDeleteFlow(PinFormFactory factory, FeatureGate6 featureGate, PinSyncHelper syncHelper) {
        this(new PinVersionConfig(false, false));
        this.factory = factory;
        this.featureGate = featureGate;
        this.syncHelper = syncHelper;
    }
}
