package app.livingroom;

/** The surfaces a player can be opened from. */
public enum PlayerOriginType {
    NEWSFEED,
    VIDEO_HOME,
    FB_STORIES,
    UPSTREAM_INLINE,
    SEARCH_VIDEO_RESULT_TAB,
    SEARCH_REDIRECTED_WATCH_SERP,
    BRAND_EQUITY_POLL
}
