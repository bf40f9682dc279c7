package app.livingroom;

/** The app surfaces whose being on screen is tracked. */
public enum SurfaceId {
    CHANNEL_FEED,
    WATCH,
    NEWSFEED
}
