package app.livingroom;

/** Confirms the new PIN and ends the flow with it. */
public final class PinCreateV2ConfirmController extends PinSyncTask {
    public final PinCreateV2Flow pinFlow;
    public final PinFragmentCallbacks pages;
    public final PinOperationCallback operationCallback;

    public PinCreateV2ConfirmController(PinCreateV2Flow pinFlow, PinFragmentCallbacks flow, PinFragmentCallbacks pages, PinOperationCallback operationCallback) {
        super(flow);
        this.pinFlow = pinFlow;
        this.pages = pages;
        this.operationCallback = operationCallback;
    }

    @Override
    public final void submit(String pin) {
        // A confirmation that differs from the PIN entered before sends the user back to enter it again.
        if (!pin.equals(this.pages.getPinDigit(PinSlot.CREATE))) {
            this.operationCallback.clearPin();
            this.pages.setCurrentPage(0);
            return;
        }
        this.flow.onPinEntered(-1, pin);
    }
}
