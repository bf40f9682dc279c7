/*
 * Holds the forgot-PIN flow's collaborators and state: injector, PIN form factory, feature gate,
 * sync and form helpers, a version config, its own PendingRequests, and a logging session and item
 * type that start null.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Replaces a forgotten PIN: password, then a new PIN and its confirmation. */
public final class PinForgotFlow extends PinFlowStep {
    public InjectorContext injector;
    public PinFormFactory factory;
    public FeatureGate6 featureGate;
    public PinSyncHelper syncHelper;
    public PinFormHelper formHelper;

    public static volatile PinForgotFlow instance;

    public final PinVersionConfig pinConfig;
    public final PendingRequests formFactory = new PendingRequests();
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinForgotFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }

    public PinForgotFlow(InjectorContext injector, PinFormFactory factory, FeatureGate6 featureGate, PinSyncHelper syncHelper, PinFormHelper formHelper) {
        // Chains with a new PinVersionConfig(false, false), so the final pinConfig is set before
        // the injected collaborators are stored.
        this(new PinVersionConfig(false, false));
        this.injector = injector;
        this.factory = factory;
        this.featureGate = featureGate;
        this.syncHelper = syncHelper;
        this.formHelper = formHelper;
    }
}
