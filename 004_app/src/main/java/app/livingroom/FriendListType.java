package app.livingroom;

/** Which list of friends a friends screen shows. */
public enum FriendListType {
    ALL_FRIENDS,
    RECENTLY_ADDED_FRIENDS,
    REQUESTS,
    SEARCHABLE,
    SELF,
    STANDALONE,
    SUGGESTIONS
}
