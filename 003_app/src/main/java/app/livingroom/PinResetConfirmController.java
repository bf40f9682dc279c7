package app.livingroom;

/** Confirms the new PIN of a reset and ends the flow with it. */
public final class PinResetConfirmController extends PinSyncTask {
    public final PinResetFlow pinFlow;
    public final PinFragmentCallbacks pages;
    public final PinOperationCallback operationCallback;

    public PinResetConfirmController(PinResetFlow pinFlow, PinFragmentCallbacks flow, PinFragmentCallbacks pages, PinOperationCallback operationCallback) {
        super(flow);
        this.pinFlow = pinFlow;
        this.pages = pages;
        this.operationCallback = operationCallback;
    }

    @Override
    public final void submit(String pin) {
        // A confirmation that differs from the PIN entered before sends the user back to enter it again.
        if (!pin.equals(this.pages.getPinDigit(PinSlot.RESET_CREATE))) {
            this.operationCallback.clearPin();
            this.pages.setCurrentPage(1);
            return;
        }
        this.flow.onPinEntered(-1, pin);
    }
}
