package app.livingroom;

/** Keeps the password of a reset and moves on to the new PIN. */
public final class PinResetFlowController extends PinFormConfig {
    public final PinResetFlow pinFlow;

    public PinResetFlowController(PinResetFlow pinFlow, PinFragmentCallbacks callbacks, PinFormListener formListener) {
        super(callbacks, formListener);
        this.pinFlow = pinFlow;
    }

    @Override
    public final void submit(String password) {
        this.callbacks.setPinDigit(this.pinFlow.getSteps().get(0), password);
        this.callbacks.goToNextPage();
    }
}
