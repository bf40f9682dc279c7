package app.livingroom;

/** The update flow has no terms page. */
public final class PinUpdateStepHandler extends PinStepHandler {

    @Override
    public final void onTermsAccepted() {
    }
}
