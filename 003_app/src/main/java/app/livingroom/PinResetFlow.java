/*
 * Holds what the reset flow needs: its version config and its own PendingRequests object. The
 * injected form factory, feature gate, sync helper and form helper are set only by the
 * five-argument constructor.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Resets the PIN with the account password, then creates and confirms a new PIN. */
public final class PinResetFlow extends PinFlowStep {
    public InjectorContext injector;
    public PinFormFactory factory;
    public FeatureGate6 featureGate;
    public PinSyncHelper syncHelper;
    public PinFormHelper formHelper;

    public final PinVersionConfig pinConfig;
    public final PendingRequests formFactory = new PendingRequests();
    /**
     * These start null; neither constructor sets them.
     */
    public PinFlowComponent flowComponent;
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinResetFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }

    /**
     * Builds the default config with both flags false before storing the helpers; the one-argument
     * constructor, used by PinPagerFactory, leaves them null.
     */
    public PinResetFlow(InjectorContext injector, PinFormFactory factory, FeatureGate6 featureGate, PinSyncHelper syncHelper, PinFormHelper formHelper) {
        this(new PinVersionConfig(false, false));
        this.injector = injector;
        this.factory = factory;
        this.featureGate = featureGate;
        this.syncHelper = syncHelper;
        this.formHelper = formHelper;
    }
}
