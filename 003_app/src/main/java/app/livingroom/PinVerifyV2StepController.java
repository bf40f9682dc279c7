package app.livingroom;

/** Hands the PIN entered on the verify page back to the flow's caller. */
public final class PinVerifyV2StepController extends PinSyncTask {
    public final PinVerifyV2Flow pinFlow;
    public final PinFragmentCallbacks pages;
    public final PinOperationCallback operationCallback;

    public PinVerifyV2StepController(PinVerifyV2Flow pinFlow, PinFragmentCallbacks flow, PinFragmentCallbacks pages, PinOperationCallback operationCallback) {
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
