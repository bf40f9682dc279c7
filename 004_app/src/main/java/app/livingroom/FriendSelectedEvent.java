package app.livingroom;

/** A friend was tapped in the friend evidence list: the friend's id. */
public final class FriendSelectedEvent {
    public String friendId;
}
