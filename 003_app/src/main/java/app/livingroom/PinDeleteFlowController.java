/*
 * Submitting the password goes straight to the callbacks as a finished entry with -1 as the first
 * argument, with no page change or check here.
 */
package app.livingroom;

/** Ends the delete flow with the password entered. */
public final class PinDeleteFlowController extends PinFormConfig {
    public final PinDeleteFlow pinFlow;

    public PinDeleteFlowController(PinDeleteFlow pinFlow, PinFragmentCallbacks callbacks, PinFormListener formListener) {
        super(callbacks, formListener);
        this.pinFlow = pinFlow;
    }

    @Override
    public final void submit(String password) {
        this.callbacks.onPinEntered(-1, password);
    }
}
