/*
 * Two feed types, each holding the name string that WatchFeedNames.getFeedName returns for its
 * feed id.
 */
package app.livingroom;

public enum WatchFeedType {
    WATCH_FEED("PAGE_MOBILE_WATCH"),
    CHANNEL_FEED("PAGE_MOBILE_VIDEO_CHANNEL");
    
    public final String name;

    private WatchFeedType(String name) {
        this.name = name;
    }
}
