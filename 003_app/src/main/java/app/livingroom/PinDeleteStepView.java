package app.livingroom;

/** A PIN found gone while deleting it is as good as deleted: the flow ends. */
public final class PinDeleteStepView implements PinSyncCallback {
    public final PinFragmentCallbacks callbacks;

    public PinDeleteStepView(PinFragmentCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void notifySynced() {
        this.callbacks.onPinEntered(-1, null);
    }
}
