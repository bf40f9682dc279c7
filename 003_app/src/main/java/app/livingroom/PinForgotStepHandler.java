/*
 * Step handler of the forgot-PIN flow, acting through the host callbacks it is given.
 */
package app.livingroom;

/** Ends the forgot-PIN flow once its terms are accepted. */
public final class PinForgotStepHandler extends PinStepHandler {
    public final PinForgotFlow pinFlow;
    public final PinFragmentCallbacks callbacks;

    public PinForgotStepHandler(PinForgotFlow pinFlow, PinFragmentCallbacks callbacks) {
        this.pinFlow = pinFlow;
        this.callbacks = callbacks;
    }

    @Override
    public final void onTermsAccepted() {
        // Ends with onPinFlowDone, carrying no PIN or result code.
        this.callbacks.onPinFlowDone();
    }
}
