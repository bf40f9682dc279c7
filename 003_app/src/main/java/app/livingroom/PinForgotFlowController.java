package app.livingroom;

/** Keeps the password given for a forgotten PIN and moves on to the new PIN. */
public final class PinForgotFlowController extends PinFormConfig {
    public final PinForgotFlow pinFlow;

    public PinForgotFlowController(PinForgotFlow pinFlow, PinFragmentCallbacks callbacks, PinFormListener formListener) {
        super(callbacks, formListener);
        this.pinFlow = pinFlow;
    }

    @Override
    public final void submit(String password) {
        this.callbacks.setPinDigit(this.pinFlow.getSteps().get(0), password);
        this.callbacks.goToNextPage();
    }
}
