package app.livingroom;

/**
 * Hands an activity's back press to the screen it hosts.
 */
public final class ActivityCallbackHolder extends InspirationActivityBase {
    public final BackPressedHost host;

    public ActivityCallbackHolder(BackPressedHost host) {
        this.host = host;
    }
}
