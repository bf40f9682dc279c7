package app.livingroom;

/**
 * Lets the friends center presenter take a suggestion out of its fragment's list once the server
 * took the change made on it.
 */
public final class RemovalHandler {
    public final FriendsCenterFragment fragment;

    public RemovalHandler(FriendsCenterFragment fragment) {
        this.fragment = fragment;
    }
}
