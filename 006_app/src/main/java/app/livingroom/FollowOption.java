package app.livingroom;

/** The options of a profile's follow menu. */
public enum FollowOption {
    /** Following, with the profile's posts shown as usual. */
    DEFAULT,
    /** Following, with the profile's posts shown first. */
    SEE_FIRST,
    /** Not following. */
    UNFOLLOW
}
