package app.livingroom;

/** Keeps the password and moves on to the inner flow's pages. */
public final class PinChangeFlowController extends PinFormConfig {
    public final PinChangeFlow pinFlow;

    public PinChangeFlowController(PinChangeFlow pinFlow, PinFragmentCallbacks callbacks, PinFormListener formListener) {
        super(callbacks, formListener);
        this.pinFlow = pinFlow;
    }

    @Override
    public final void submit(String password) {
        this.callbacks.setPinDigit(this.pinFlow.getSteps().get(0), password);
        this.callbacks.goToNextPage();
    }
}
