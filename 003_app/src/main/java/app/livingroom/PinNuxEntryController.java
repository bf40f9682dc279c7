package app.livingroom;

/** Keeps the first PIN entered and moves on to its confirmation. */
public final class PinNuxEntryController extends PinSyncTask {
    public final PinNuxFlow pinFlow;
    public final PinFragmentCallbacks pages;

    public PinNuxEntryController(PinNuxFlow pinFlow, PinFragmentCallbacks flow, PinFragmentCallbacks pages) {
        super(flow);
        this.pinFlow = pinFlow;
        this.pages = pages;
    }

    @Override
    public final void submit(String pin) {
        this.pages.setPinDigit(PinSlot.CREATE_NUX, pin);
        this.pages.goToNextPage();
    }
}
