package app.livingroom;

/** Hands the PIN entered on the verify page back to the flow's caller. */
public final class PinVerifyStepController extends PinSyncTask {
    public final PinVerifyFlow pinFlow;
    public final PinFragmentCallbacks pages;
    public final PinOperationCallback operationCallback;

    public PinVerifyStepController(PinVerifyFlow pinFlow, PinFragmentCallbacks flow, PinFragmentCallbacks pages, PinOperationCallback operationCallback) {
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
