package app.livingroom;

/** The kind of video a player shows. Plugin selectors switch on the ordinal: 2, 6 and 7 are the live kinds. */
public enum PlayerType2 {
    UNKNOWN_VIDEO,
    REGULAR_VIDEO,
    LIVE_VIDEO,
    PREVIOUSLY_LIVE_VIDEO,
    REGULAR_360_VIDEO,
    ANIMATED_GIF_VIDEO,
    LIVE_360_VIDEO,
    LIVE_TV,
    PREVIOUSLY_LIVE_TV,
    TV,
    PREVIEW_VIDEO,
    ATTACHMENT,
    CHANNEL_FEED,
    FULLSCREEN_VIDEO,
    LIVE_LINEAR_VIDEO_CHANNEL,
    LIVING_ROOM,
    WATCH_AND_MORE
}
