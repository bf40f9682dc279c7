package app.livingroom;

/** Posted on a player's event bus when its video moves to another state. */
public final class PlayerStateChangedEvent implements Event {
    public final String videoId;
    public final PlayerState2 state;
    public final PlayReason playReason;
    /** The play reason, under the name the state subscribers read. */
    public final PlayReason reason;

    public PlayerStateChangedEvent(String videoId, PlayerState2 state, PlayReason playReason) {
        this.videoId = videoId;
        this.state = state;
        this.playReason = playReason;
        this.reason = playReason;
    }
}
