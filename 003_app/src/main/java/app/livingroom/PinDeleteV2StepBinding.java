package app.livingroom;

/** The locked page of the delete flow sends the user on to delete with the password. */
public final class PinDeleteV2StepBinding extends PinStepBinding {
    public final PinDeleteV2Flow pinFlow;
    public final PinFragmentCallbacks callbacks;

    public PinDeleteV2StepBinding(PinDeleteV2Flow pinFlow, PinFragmentCallbacks callbacks) {
        this.pinFlow = pinFlow;
        this.callbacks = callbacks;
    }

    @Override
    public final void onActionClicked() {
        this.callbacks.onPinLocked();
    }
}
