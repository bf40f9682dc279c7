package app.livingroom;

/**
 * Posted on a player's event bus to show an ad break at a position of the video: started by the
 * controller or shown on reaching its dot, with whether the player is too little on screen for it.
 */
public final class AdBreakShowEvent implements Event {
    public final boolean startNow;
    public final int positionMs;
    public final boolean belowVisibilityThreshold;
    /** The index of the ad, or null when the break picks it. */
    public final Integer adIndex;
    public final boolean byUser;

    public AdBreakShowEvent(boolean startNow, int positionMs, boolean belowVisibilityThreshold, Integer adIndex, boolean byUser) {
        this.startNow = startNow;
        this.positionMs = positionMs;
        this.belowVisibilityThreshold = belowVisibilityThreshold;
        this.adIndex = adIndex;
        this.byUser = byUser;
    }
}
