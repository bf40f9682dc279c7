package app.livingroom;

/** A PIN found gone while changing it can't be changed: the flow is cancelled. */
public final class PinCreateStepView implements PinSyncCallback {
    public final PinCreateFlow pinFlow;
    public final PinFragmentCallbacks callbacks;

    public PinCreateStepView(PinCreateFlow pinFlow, PinFragmentCallbacks callbacks) {
        this.pinFlow = pinFlow;
        this.callbacks = callbacks;
    }

    @Override
    public final void notifySynced() {
        this.callbacks.cancelFlow();
    }
}
