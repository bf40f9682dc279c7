package app.livingroom;

/** The TV's app ended the session. */
public final class DialDisconnectEvent extends DialEvent {
    public DialDisconnectEvent() {
        super(null);
    }

    @Override
    public final DialMessageType getType() {
        return DialMessageType.DISCONNECT;
    }
}
