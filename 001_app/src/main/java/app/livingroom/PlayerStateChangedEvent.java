package app.livingroom;

/** Posted on a player's event bus when its video moves to another state. */
public final class PlayerStateChangedEvent implements PlayerEvent {
    public final String videoId;
    public final PlayerState2 state;
    /** The state, under the name most subscribers read. */
    public final PlayerState2 playerState;
    public final PlayReason playReason;
    /** The play reason, under the name the state subscribers read. */
    public final PlayReason reason;

    public PlayerStateChangedEvent(String videoId, PlayerState2 state, PlayReason playReason) {
        this.videoId = videoId;
        this.state = state;
        this.playerState = state;
        this.playReason = playReason;
        this.reason = playReason;
    }
}
