package app.livingroom;

/**
 * The kinds of video player a video plays in.
 */
public enum PlayerType {
    INLINE,
    A07,
    NEW_TASK_SOURCE,
    FULL_SCREEN_PLAYER,
    INLINE_PLAYER,
    CHANNEL_PLAYER,
    SOCIAL_PLAYER,
    LIVING_ROOM,
    WATCH_AND_BROWSE,
    CHANNEL_FEED_PLAYER,
    WATCH,
    SOCIAL_PLAYER_SECONDARY,
    DEFAULT_PLAYER,
    VOD,
    WATCH_AND_SCROLL,
    WATCH_AND_SCROLL_APP_BACKGROUND,
    GIF_PLAYER,
    VIDEO_HOME_PLAYER,
    POP_OUT,
    EXCLUDED_FROM_POPOUT,
    CHANNEL_FEED,
    GAMING_WITH_INJECTED_STORY,
    FULLSCREEN_PLAYER,
    FULLSCREEN,
    PAGE,
    FULL_SCREEN,
    IMMERSIVE,
    CHANNEL;

    /** The name logs carry for this player. */
    public final String value = name().toLowerCase(java.util.Locale.US);
}
