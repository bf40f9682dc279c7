package app.livingroom;

/** Confirms the first PIN and ends the flow with it. */
public final class PinNuxConfirmController extends PinSyncTask {
    public final PinNuxFlow pinFlow;
    public final PinFragmentCallbacks pages;
    public final PinOperationCallback operationCallback;

    public PinNuxConfirmController(PinNuxFlow pinFlow, PinFragmentCallbacks flow, PinFragmentCallbacks pages, PinOperationCallback operationCallback) {
        super(flow);
        this.pinFlow = pinFlow;
        this.pages = pages;
        this.operationCallback = operationCallback;
    }

    @Override
    public final void submit(String pin) {
        // A confirmation that differs from the PIN entered before sends the user back to enter it again.
        if (!pin.equals(this.pages.getPinDigit(PinSlot.CREATE_NUX))) {
            this.operationCallback.clearPin();
            this.pages.setCurrentPage(0);
            return;
        }
        this.flow.onPinEntered(-1, pin);
    }
}
