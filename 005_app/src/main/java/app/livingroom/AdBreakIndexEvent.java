package app.livingroom;

/**
 * Posted on a player's event bus to show or hide the ad break index over the player; the
 * visibility is a VisibilityState value (PORTRAIT shows it, HIDDEN hides it).
 */
public final class AdBreakIndexEvent extends BasePlayerEvent {
    public final Integer visibility;

    public AdBreakIndexEvent(Integer visibility) {
        this.visibility = visibility;
    }
}
