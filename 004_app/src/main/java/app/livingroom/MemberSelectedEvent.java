package app.livingroom;

/** A person tapped in the picker's results, to be added to the selection. */
public final class MemberSelectedEvent {
    public final String userId;

    public MemberSelectedEvent(String userId) {
        this.userId = userId;
    }
}
