package app.livingroom;

/** Hands the PIN entered on the update page back to the flow's caller. */
public final class PinUpdateStepController extends PinSyncTask {
    public final PinUpdateFlow pinFlow;
    public final PinFragmentCallbacks pages;
    public final PinOperationCallback operationCallback;

    public PinUpdateStepController(PinUpdateFlow pinFlow, PinFragmentCallbacks flow, PinFragmentCallbacks pages, PinOperationCallback operationCallback) {
        super(flow);
        this.pinFlow = pinFlow;
        this.pages = pages;
        this.operationCallback = operationCallback;
    }

    @Override
    public final void submit(String pin) {
        this.flow.onPinEntered(-1, pin);
    }
}
