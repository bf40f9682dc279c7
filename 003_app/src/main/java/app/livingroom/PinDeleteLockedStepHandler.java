package app.livingroom;

/** Ends the delete flow once its terms are accepted. */
public final class PinDeleteLockedStepHandler extends PinStepHandler {
    public final PinFragmentCallbacks callbacks;

    public PinDeleteLockedStepHandler(PinFragmentCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onTermsAccepted() {
        this.callbacks.onPinFlowDone();
    }
}
