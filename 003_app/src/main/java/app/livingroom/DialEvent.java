package app.livingroom;

/**
 * A message received from the TV over the DIAL channel. An answer to a {@link DialMessage} names
 * that message's request id, so the waiting request can be completed; unsolicited events carry
 * none.
 */
public abstract class DialEvent {
    public final Integer requestId;

    protected DialEvent(Integer requestId) {
        this.requestId = requestId;
    }

    public abstract DialMessageType getType();
}
