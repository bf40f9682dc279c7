package app.livingroom;

/** Ends the introduction's PIN flow once its terms are accepted. */
public final class PinNuxStepHandler extends PinStepHandler {
    public final PinFragmentCallbacks callbacks;

    public PinNuxStepHandler(PinFragmentCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onTermsAccepted() {
        this.callbacks.onPinFlowDone();
    }
}
