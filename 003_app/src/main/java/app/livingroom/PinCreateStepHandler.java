package app.livingroom;

/** Ends the change flow once its terms are accepted. */
public final class PinCreateStepHandler extends PinStepHandler {
    public final PinFragmentCallbacks callbacks;

    public PinCreateStepHandler(PinFragmentCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onTermsAccepted() {
        this.callbacks.onPinFlowDone();
    }
}
