package app.livingroom;

/**
 * Where a friend request came from, as a FriendRequestAttachment carries it through a parcel.
 */
public enum FriendRequestSource {
}
