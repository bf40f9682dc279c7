package app.livingroom;

/** The locked page of the delete flow sends the user on to delete with the password. */
public final class PinDeleteLockedStepBinding extends PinStepBinding {
    public final PinDeleteLockedFlow pinFlow;
    public final PinFragmentCallbacks callbacks;

    public PinDeleteLockedStepBinding(PinDeleteLockedFlow pinFlow, PinFragmentCallbacks callbacks) {
        this.pinFlow = pinFlow;
        this.callbacks = callbacks;
    }

    @Override
    public final void onActionClicked() {
        this.callbacks.onPinLocked();
    }
}
