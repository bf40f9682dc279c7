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
    COLD_START;

    /** A prefetch runs unseen; every other change is one the user waits for. */
    public boolean isForeground() {
        return this != PREFETCH;
    }

    /** A start-up load, which may be answered from what the last session stored. */
    public boolean isCacheable() {
        return this == INITIALIZATION || this == COLD_START || this == WARM_START || this == RESTORE;
    }
}
