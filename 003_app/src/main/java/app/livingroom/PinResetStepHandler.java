package app.livingroom;

/** Ends the reset flow once its terms are accepted. */
public final class PinResetStepHandler extends PinStepHandler {
    public final PinResetFlow pinFlow;
    public final PinFragmentCallbacks callbacks;

    public PinResetStepHandler(PinResetFlow pinFlow, PinFragmentCallbacks callbacks) {
        this.pinFlow = pinFlow;
        this.callbacks = callbacks;
    }

    @Override
    public final void onTermsAccepted() {
        this.callbacks.onPinFlowDone();
    }
}
