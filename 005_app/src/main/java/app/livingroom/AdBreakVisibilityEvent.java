package app.livingroom;

/**
 * Tells the player's controls how an ad break stands: whether it is playing, and whether the
 * controls should leave this event alone.
 */
public final class AdBreakVisibilityEvent extends BasePlayerEvent {
    public final boolean isPlaying;
    public final boolean suppressed;

    public AdBreakVisibilityEvent(boolean isPlaying, boolean suppressed) {
        this.isPlaying = isPlaying;
        this.suppressed = suppressed;
    }
}
