/*
 * First step of PIN creation: the PIN goes into the CREATE slot, where
 * PinCreateV2ConfirmController compares the confirmation against it.
 */
package app.livingroom;

/** Keeps the PIN entered and moves on to its confirmation. */
public final class PinCreateV2EntryController extends PinSyncTask {
    public final PinCreateV2Flow pinFlow;
    public final PinFragmentCallbacks pages;

    public PinCreateV2EntryController(PinCreateV2Flow pinFlow, PinFragmentCallbacks flow, PinFragmentCallbacks pages) {
        super(flow);
        this.pinFlow = pinFlow;
        this.pages = pages;
    }

    @Override
    public final void submit(String pin) {
        // Stored before paging so the next page can read it.
        this.pages.setPinDigit(PinSlot.CREATE, pin);
        this.pages.goToNextPage();
    }
}
