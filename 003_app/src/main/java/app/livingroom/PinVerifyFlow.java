/*
 * Holds what the verify flow needs: its version config and its own PendingRequests object. The
 * form factory, feature gate, logger and sync helper are set only by the four-argument
 * constructor.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Asks for the current PIN to verify it. */
public final class PinVerifyFlow extends PinFlowStep {
    public PinFormFactory factory;
    public FeatureGate6 featureGate;
    public PinLogger pinLogger;
    public PinSyncHelper syncHelper;

    public static volatile PinVerifyFlow instance;

    public final PinVersionConfig pinConfig;
    public final PendingRequests formFactory = new PendingRequests();
    /**
     * Session data and item type start null; neither constructor sets them.
     */
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinVerifyFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }

    /**
     * Builds the default config with both flags false first; PinPagerFactory's VERIFY_ENABLED_PIN
     * case uses the one-argument form, which leaves the helpers null.
     */
    public PinVerifyFlow(PinFormFactory factory, FeatureGate6 featureGate, PinLogger pinLogger, PinSyncHelper syncHelper) {
        this(new PinVersionConfig(false, false));
        this.factory = factory;
        this.featureGate = featureGate;
        this.pinLogger = pinLogger;
        this.syncHelper = syncHelper;
    }
}
