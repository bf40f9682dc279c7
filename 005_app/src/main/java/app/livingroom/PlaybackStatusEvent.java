package app.livingroom;

/**
 * Posted when a player's playback status changes; status is a VisibilityState2 value such as
 * COMPLETED.
 */
public final class PlaybackStatusEvent extends BasePlayerEvent {
    public final Integer status;

    public PlaybackStatusEvent(Integer status) {
        this.status = status;
    }
}
