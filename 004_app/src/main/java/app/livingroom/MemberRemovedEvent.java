package app.livingroom;

/** A person taken out of the picker's selection. */
public final class MemberRemovedEvent {
    public final String userId;

    public MemberRemovedEvent(String userId) {
        this.userId = userId;
    }
}
