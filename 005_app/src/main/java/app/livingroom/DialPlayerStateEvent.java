package app.livingroom;

/** The TV's player state ("play", "paused", "buffering", "idle") and position in seconds. */
public final class DialPlayerStateEvent extends DialEvent {
    public final double position;
    public final String state;

    public DialPlayerStateEvent(double position, String state) {
        super(null);
        this.position = position;
        this.state = state;
    }

    @Override
    public final DialMessageType getType() {
        return DialMessageType.PLAYER_STATE;
    }
}
