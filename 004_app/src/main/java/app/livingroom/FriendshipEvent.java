package app.livingroom;

/** Tells a suggested person's row that the viewer's friendship with them changed. */
public final class FriendshipEvent {
    public final FriendshipState friendshipState;

    public FriendshipEvent(FriendshipState friendshipState) {
        this.friendshipState = friendshipState;
    }
}
