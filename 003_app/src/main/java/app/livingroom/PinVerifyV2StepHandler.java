package app.livingroom;

/** The verify flow has no terms page. */
public final class PinVerifyV2StepHandler extends PinStepHandler {

    @Override
    public final void onTermsAccepted() {
    }
}
