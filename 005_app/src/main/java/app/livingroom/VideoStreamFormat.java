package app.livingroom;

/** How a video is streamed. */
public enum VideoStreamFormat {
    UNKNOWN,
    PROGRESSIVE_DOWNLOAD,
    DASH,
    DASH_LIVE
}
