package app.livingroom;

/**
 * Fires its NUX after a delay that the camera's quick experiments give.
 */
public final class DelayedInterstitialTrigger extends BackPressHandlerBase {
    public final InterstitialTriggerOwner holder;

    public DelayedInterstitialTrigger(InterstitialTriggerOwner holder) {
        this.holder = holder;
    }
}
