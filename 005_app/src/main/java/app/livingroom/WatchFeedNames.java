package app.livingroom;

public final class WatchFeedNames {
    // Feed ids without a known name are returned as their number.
    public static String getFeedName(int feedId) {
        // Only these two ids map to names; every other id falls through to its number.
        if (feedId == 37) {
            return WatchFeedType.CHANNEL_FEED.name;
        }
        if (feedId == 70) {
            return WatchFeedType.WATCH_FEED.name;
        }
        return String.valueOf(feedId);
    }
}
