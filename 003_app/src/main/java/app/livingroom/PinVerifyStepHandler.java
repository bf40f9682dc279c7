package app.livingroom;

/** The verify flow has no terms page. */
public final class PinVerifyStepHandler extends PinStepHandler {

    @Override
    public final void onTermsAccepted() {
    }
}
