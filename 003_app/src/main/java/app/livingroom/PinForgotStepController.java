package app.livingroom;

/** Keeps the new PIN replacing a forgotten one and moves on to its confirmation. */
public final class PinForgotStepController extends PinSyncTask {
    public final PinFragmentCallbacks pages;

    public PinForgotStepController(PinFragmentCallbacks flow, PinFragmentCallbacks pages) {
        super(flow);
        this.pages = pages;
    }

    @Override
    public final void submit(String pin) {
        this.pages.setPinDigit(PinSlot.RESET_CREATE, pin);
        this.pages.goToNextPage();
    }
}
