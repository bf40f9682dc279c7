package app.livingroom;

/**
 * Why the feed's data changes: the first load, a restore, a refresh and the like.
 */
public enum FeedDataChange {
    SCROLLING,
    INITIALIZATION,
    PREFETCH,
    WARM_START,
    RESTORE,
    PULL_TO_REFRESH,
    TAB_CLICK,
    SCROLL_TO_TOP,
    MANUAL_RETRY,
    COLD_START
}
