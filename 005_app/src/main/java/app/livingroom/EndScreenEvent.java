package app.livingroom;

/**
 * Posted on a player's event bus when a live video's end screen is shown for it.
 */
public final class EndScreenEvent extends BasePlayerEvent {
    public final String videoId;

    public EndScreenEvent(String videoId) {
        this.videoId = videoId;
    }
}
