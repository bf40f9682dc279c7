/*
 * Holds what the introduction's PIN flow needs: a version config passed in, or one built with both
 * flags false when the injector and feature gate are supplied.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Creates and confirms a first PIN from the payments introduction. */
public final class PinNuxFlow extends PinFlowStep {
    public InjectorContext injector;
    public FeatureGate6 featureGate;

    public static volatile PinNuxFlow instance;

    public final PinVersionConfig pinConfig;
    public final PendingRequests formFactory = new PendingRequests();
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinNuxFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }

    /**
     * Sets pinConfig through the other constructor first; PinPagerFactory uses the one-argument
     * form, which leaves injector and featureGate null.
     */
    public PinNuxFlow(InjectorContext injector, FeatureGate6 featureGate) {
        this(new PinVersionConfig(false, false));
        this.injector = injector;
        this.featureGate = featureGate;
    }
}
