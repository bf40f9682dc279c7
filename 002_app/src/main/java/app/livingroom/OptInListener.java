package app.livingroom;

/** Told how a top-fan opt-in request ended. */
public interface OptInListener {
    void onOptInError(OptInResult optInResult);

    void onOptInUpdated(OptInResult optInResult, boolean optedIn);
}
