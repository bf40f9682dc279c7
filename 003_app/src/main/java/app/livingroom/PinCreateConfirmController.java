package app.livingroom;

/** Keeps the new PIN of a change and moves on to its confirmation. */
public final class PinCreateConfirmController extends PinSyncTask {
    public final PinCreateFlow pinFlow;
    public final PinFragmentCallbacks pages;

    public PinCreateConfirmController(PinCreateFlow pinFlow, PinFragmentCallbacks flow, PinFragmentCallbacks pages) {
        super(flow);
        this.pinFlow = pinFlow;
        this.pages = pages;
    }

    @Override
    public final void submit(String pin) {
        this.pages.setPinDigit(PinSlot.CHANGE_CREATE_NEW, pin);
        this.pages.goToNextPage();
    }
}
