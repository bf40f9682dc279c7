package app.livingroom;

/** Keeps the new PIN of a reset and moves on to its confirmation. */
public final class PinResetEntryController extends PinSyncTask {
    public final PinFragmentCallbacks pages;

    public PinResetEntryController(PinFragmentCallbacks flow, PinFragmentCallbacks pages) {
        super(flow);
        this.pages = pages;
    }

    @Override
    public final void submit(String pin) {
        this.pages.setPinDigit(PinSlot.RESET_CREATE, pin);
        this.pages.goToNextPage();
    }
}
