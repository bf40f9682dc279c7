package app.livingroom;

import com.facebook.api.feedtype.FeedType;

/**
 * What a feed type means for fetching: the main feeds (news and home) get request markers and the
 * end-of-feed params, an uncached feed starts cold on every load.
 */
public final class FeedSourceRules {

    private FeedSourceRules() {
    }

    public static boolean isNewsFeed(FeedType feedType) {
        return feedType != null && feedType.name == FeedType.Name.NEWS_FEED;
    }

    /** The feed is the news feed, whose sponsored stories take the first ranker slot. */
    public static boolean matches(FeedType feedType) {
        return isNewsFeed(feedType);
    }

    /** One of the main feeds, news or home, whose loads are tracked and cursors kept apart. */
    public static boolean isSpecialFeed(FeedType feedType) {
        return feedType != null && (feedType.name == FeedType.Name.NEWS_FEED || feedType.name == FeedType.Name.HOME_FEED);
    }

    /** A feed kept out of the cache starts from the top each time, with no stored cursor. */
    public static boolean usesColdStart(FeedType feedType) {
        return feedType != null && feedType.name == FeedType.Name.UNCACHED_FEED;
    }

    /** Whether a scrolling fetch of this feed may ask for the end-of-feed content. */
    public static boolean isEligible(FeedType feedType) {
        return isSpecialFeed(feedType);
    }
}
