package app.livingroom;

/**
 * The tabs of the friends center, in the order FriendsCenterPagerAdapter and FriendsCenterTabsModel
 * read by ordinal: suggestions, search, requests, invites, contacts, and the extra tab.
 */
public enum FriendsCenterTab {
    SUGGESTIONS(2131825593),
    SEARCH(2131825590),
    REQUESTS(2131825589),
    INVITES(2131825577),
    CONTACTS(2131825586),
    EXTRA(2131825578);

    /** The pager's title of the tab: the tabs model's title without the badge. */
    public final int titleResId;
    /** The tab's name in the friends center's analytics events. */
    public final String analyticsTag = name().toLowerCase(java.util.Locale.US);

    FriendsCenterTab(int titleResId) {
        this.titleResId = titleResId;
    }
}
