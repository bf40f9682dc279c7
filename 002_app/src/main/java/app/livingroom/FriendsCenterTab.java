package app.livingroom;

/**
 * The tabs of the friends center, in the order FriendsCenterPagerAdapter and FriendsCenterTabsModel
 * read by ordinal: suggestions, search, requests, invites, contacts, and the extra tab.
 */
public enum FriendsCenterTab {
    SUGGESTIONS,
    SEARCH,
    REQUESTS,
    INVITES,
    CONTACTS,
    EXTRA
}
