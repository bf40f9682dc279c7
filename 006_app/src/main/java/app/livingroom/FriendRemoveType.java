package app.livingroom;

/** How a friend is removed; the profile's remove-friend confirmation uses DEFAULT. */
public enum FriendRemoveType {
    DEFAULT
}
