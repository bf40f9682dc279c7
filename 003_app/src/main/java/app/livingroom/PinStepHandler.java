package app.livingroom;

/** Handles the terms page at the end of a PIN flow once the user accepts the terms. */
public abstract class PinStepHandler {
    public abstract void onTermsAccepted();
}
