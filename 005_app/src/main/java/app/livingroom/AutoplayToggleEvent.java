package app.livingroom;

/**
 * Posted when autoplay is turned on (VISIBLE) or off (HIDDEN) for the watch-and-more player.
 */
public final class AutoplayToggleEvent extends BasePlayerEvent {
    public final Integer visibilityState;

    public AutoplayToggleEvent(Integer visibilityState) {
        this.visibilityState = visibilityState;
    }
}
