package app.livingroom;

/** The surface the composer was opened from. */
public enum ComposerSourceType {
    ALBUM,
    EVENT,
    FEED,
    FEED_INLINE,
    FULLSCREEN_VIDEO_PLAYER,
    GROUP,
    PAGE,
    SHARE_BUTTON,
    SHARE_SHEET,
    STATUS,
    THIRD_PARTY,
    TIMELINE
}
