package app.livingroom;

/** Keeps the current PIN entered to change it and moves on to the new PIN. */
public final class PinCreateEntryController extends PinSyncTask {
    public final PinCreateFlow pinFlow;
    public final PinFragmentCallbacks pages;
    public final PinOperationCallback operationCallback;

    public PinCreateEntryController(PinCreateFlow pinFlow, PinFragmentCallbacks flow, PinFragmentCallbacks pages, PinOperationCallback operationCallback) {
        super(flow);
        this.pinFlow = pinFlow;
        this.pages = pages;
        this.operationCallback = operationCallback;
    }

    @Override
    public final void submit(String pin) {
        this.pages.setPinDigit(PinSlot.CHANGE_ENTER_OLD, pin);
        this.pages.goToNextPage();
    }
}
