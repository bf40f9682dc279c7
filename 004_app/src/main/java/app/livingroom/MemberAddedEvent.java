package app.livingroom;

/** A person put into the picker's selection. */
public final class MemberAddedEvent {
    public final String userId;

    public MemberAddedEvent(String userId) {
        this.userId = userId;
    }
}
