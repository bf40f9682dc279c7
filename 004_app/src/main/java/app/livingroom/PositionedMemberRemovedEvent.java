package app.livingroom;

/** A person taken out of the selection from the list row at position. */
public final class PositionedMemberRemovedEvent {
    public final int position;
    public final String userId;

    public PositionedMemberRemovedEvent(int position, String userId) {
        this.position = position;
        this.userId = userId;
    }
}
