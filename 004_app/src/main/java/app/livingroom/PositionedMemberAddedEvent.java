package app.livingroom;

/** A person put into the selection from the list row at position. */
public final class PositionedMemberAddedEvent {
    public final int position;
    public final String userId;

    public PositionedMemberAddedEvent(int position, String userId) {
        this.position = position;
        this.userId = userId;
    }
}
