package app.livingroom;

/** The pages of the live video's interaction pager. */
public enum FacecastPage {
    COMMUNITY_FEED_PAGE,
    QUIET_MODE,
    TICKER_VIEW,
    CHAINING_PAGE
}
