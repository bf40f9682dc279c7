/*
 * Holds the create flow and the page callbacks; accepting the terms is reported to the callbacks
 * as a finished flow.
 */
package app.livingroom;

/** Ends the create flow once its terms are accepted. */
public final class PinCreateV2StepHandler extends PinStepHandler {
    public final PinCreateV2Flow pinFlow;
    public final PinFragmentCallbacks callbacks;

    public PinCreateV2StepHandler(PinCreateV2Flow pinFlow, PinFragmentCallbacks callbacks) {
        this.pinFlow = pinFlow;
        this.callbacks = callbacks;
    }

    @Override
    public final void onTermsAccepted() {
        this.callbacks.onPinFlowDone();
    }
}
