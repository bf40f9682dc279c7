package app.livingroom;

/** The locked page of the verify flow sends the user on to reset the PIN. */
public final class PinVerifyV2StepBinding extends PinStepBinding {
    public final PinVerifyV2Flow pinFlow;
    public final PinFragmentCallbacks callbacks;

    public PinVerifyV2StepBinding(PinVerifyV2Flow pinFlow, PinFragmentCallbacks callbacks) {
        this.pinFlow = pinFlow;
        this.callbacks = callbacks;
    }

    @Override
    public final void onActionClicked() {
        this.callbacks.onPinLocked();
    }
}
