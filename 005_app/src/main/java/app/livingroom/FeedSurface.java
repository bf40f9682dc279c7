package app.livingroom;

/** The surface a chained feed is shown on. */
public enum FeedSurface {
    CHANNEL,
    WATCH,
    NEWSFEED
}
