package app.livingroom;

/** Ends the delete flow once its terms are accepted. */
public final class PinDeleteV2StepHandler extends PinStepHandler {
    public final PinFragmentCallbacks callbacks;

    public PinDeleteV2StepHandler(PinFragmentCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onTermsAccepted() {
        this.callbacks.onPinFlowDone();
    }
}
