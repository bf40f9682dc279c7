package app.livingroom;

/**
 * The friends center a friend request survey was started from.
 */
public final class FriendRequestRefHolder {
    public final FriendsCenterFragment fragment;

    public FriendRequestRefHolder(FriendsCenterFragment fragment) {
        this.fragment = fragment;
    }
}
