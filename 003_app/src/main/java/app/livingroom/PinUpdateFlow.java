/*
 * Holds what the update flow needs: its version config and its own PendingRequests object. The
 * form factory, feature gate and sync helper are set only by the three-argument constructor.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Asks for the current PIN to update the PIN's settings. */
public final class PinUpdateFlow extends PinFlowStep {
    public PinFormFactory factory;
    public FeatureGate6 featureGate;
    public PinSyncHelper syncHelper;

    public static volatile PinUpdateFlow instance;

    public final PinVersionConfig pinConfig;
    public final PendingRequests formFactory = new PendingRequests();
    /**
     * Session data and item type start null; neither constructor sets them.
     */
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinUpdateFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }

    /**
     * Builds the default config with both flags false first; the one-argument constructor leaves
     * the helpers null.
     */
    public PinUpdateFlow(PinFormFactory factory, FeatureGate6 featureGate, PinSyncHelper syncHelper) {
        this(new PinVersionConfig(false, false));
        this.factory = factory;
        this.featureGate = featureGate;
        this.syncHelper = syncHelper;
    }
}
