package app.livingroom;

/**
 * Posted on a player's event bus when the ad break of its video is set aside or may be looked at
 * again: status 0 drops the scheduled ad break callbacks, status 1 has the scrubber dots updated.
 */
public final class AdBreakStatusEvent implements Event {
    public final int status;

    public AdBreakStatusEvent(int status) {
        this.status = status;
    }
}
