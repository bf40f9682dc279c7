package app.livingroom;

/** The kind of video stream a player session plays. */
public enum StreamType {
    DEFAULT,
    DASH_VIDEO,
    LIVE_MANIFEST,
    LIVE_VIDEO,
    PROGRESSIVE
}
