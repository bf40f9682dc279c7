package app.livingroom;

/**
 * Posted on a player's event bus to show or hide the indicator that an ad break is coming.
 */
public final class AdBreakIndicatorEvent implements Event {
    public final boolean visible;

    public AdBreakIndicatorEvent(boolean visible) {
        this.visible = visible;
    }
}
