/*
 * Holds the change flow's helpers, its version config and the inner flow that follows the password
 * page.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Asks for the account password, then runs its inner flow. */
public final class PinChangeFlow extends PinFlowStep {
    public static volatile PinChangeFlow instance;
    public PinFormFactory factory;
    public FeatureGate6 featureGate;
    public PinSyncHelper syncHelper;
    public PinFormHelper formHelper;

    public final PinVersionConfig pinConfig;
    public final PendingRequests formFactory = new PendingRequests();
    public final PinFlowStep innerFlow;
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    /**
     * Leaves the factory, feature gate and helpers null; only the config and inner flow are set.
     */
    public PinChangeFlow(PinVersionConfig pinConfig, PinFlowStep innerFlow) {
        this.pinConfig = pinConfig;
        this.innerFlow = innerFlow;
    }

    /**
     * Used with injected helpers: the inner flow is the given create flow and the config is built
     * from false and false.
     */
    public PinChangeFlow(PinFormFactory factory, PinCreateV2Flow createFlow, FeatureGate6 featureGate, PinSyncHelper syncHelper, PinFormHelper formHelper) {
        this(new PinVersionConfig(false, false), createFlow);
        this.factory = factory;
        this.featureGate = featureGate;
        this.syncHelper = syncHelper;
        this.formHelper = formHelper;
    }
}
