/*
 * Holds the helpers, logger and request builder the PIN change flow uses, with its version config
 * and its own PendingRequests. Session data and item type are not set by either constructor.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Changes the PIN: the current PIN, then the new PIN and its confirmation. */
public final class PinCreateFlow extends PinFlowStep {
    public PinFormFactory factory;
    public PinFormHelper formHelper;
    public PinStepHelper stepHelper;
    public FeatureGate6 featureGate;
    public PinSyncHelper syncHelper;
    public PinRequestBuilder requestBuilder;
    public PinLogger pinLogger;

    public static volatile PinCreateFlow instance;

    public final PinVersionConfig pinConfig;
    public final PendingRequests formFactory = new PendingRequests();
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    /**
     * Sets only the config; every helper field stays null.
     */
    public PinCreateFlow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }

    /**
     * Chains to the one-argument constructor with a config built from false and false, then stores
     * each injected helper.
     */
    public PinCreateFlow(PinFormFactory factory, PinFormHelper formHelper, PinStepHelper stepHelper, FeatureGate6 featureGate, PinSyncHelper syncHelper, PinRequestBuilder requestBuilder, PinLogger pinLogger) {
        this(new PinVersionConfig(false, false));
        this.factory = factory;
        this.formHelper = formHelper;
        this.stepHelper = stepHelper;
        this.featureGate = featureGate;
        this.syncHelper = syncHelper;
        this.requestBuilder = requestBuilder;
        this.pinLogger = pinLogger;
    }
}
