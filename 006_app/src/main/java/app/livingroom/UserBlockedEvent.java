package app.livingroom;

/**
 * Posted on the friending bus when the viewer blocked a person.
 */
public final class UserBlockedEvent implements Event {
    public final long userId;

    public UserBlockedEvent(long userId) {
        this.userId = userId;
    }
}
