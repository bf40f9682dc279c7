package app.livingroom;

/** Confirms the new PIN of a change and ends the flow with it. */
public final class PinCreateResultController extends PinSyncTask {
    public final PinCreateFlow pinFlow;
    public final PinFragmentCallbacks pages;
    public final PinOperationCallback operationCallback;

    public PinCreateResultController(PinCreateFlow pinFlow, PinFragmentCallbacks flow, PinFragmentCallbacks pages, PinOperationCallback operationCallback) {
        super(flow);
        this.pinFlow = pinFlow;
        this.pages = pages;
        this.operationCallback = operationCallback;
    }

    @Override
    public final void submit(String pin) {
        // A confirmation that differs from the PIN entered before sends the user back to enter it again.
        if (!pin.equals(this.pages.getPinDigit(PinSlot.CHANGE_CREATE_NEW))) {
            this.operationCallback.clearPin();
            this.pages.setCurrentPage(1);
            return;
        }
        this.flow.onPinEntered(-1, pin);
    }
}
