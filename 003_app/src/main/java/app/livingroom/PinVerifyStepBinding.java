package app.livingroom;

/** The locked page of the verify flow sends the user on to reset the PIN. */
public final class PinVerifyStepBinding extends PinStepBinding {
    public final PinVerifyFlow pinFlow;
    public final PinFragmentCallbacks callbacks;

    public PinVerifyStepBinding(PinVerifyFlow pinFlow, PinFragmentCallbacks callbacks) {
        this.pinFlow = pinFlow;
        this.callbacks = callbacks;
    }

    @Override
    public final void onActionClicked() {
        this.callbacks.onPinLocked();
    }
}
