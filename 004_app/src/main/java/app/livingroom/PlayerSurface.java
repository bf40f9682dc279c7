package app.livingroom;

/**
 * The surface a video player is shown on. Its value, the lower-case name, is what origins and
 * logs carry, and what the lookups take back.
 */
public enum PlayerSurface {
    UNKNOWN,
    DEFAULT,
    NEWSFEED,
    PERMALINK,
    PROFILE,
    PAGE,
    PAGE_HEADER_COVER,
    VIDEO_HOME,
    VIDEO_HOME_GAME_SHORTCUT_CSS,
    FB_STORIES,
    FB_STORIES_REVIEW_SHEET,
    MESSENGER_STORY,
    MESSAGING,
    ALTERNATE_SURFACE,
    LIVING_ROOM,
    SAVED,
    SEARCH,
    SEARCH_VIDEO_RESULT_TAB,
    SEARCH_REDIRECTED_WATCH_SERP,
    UPSTREAM,
    FULLSCREEN,
    GAMES,
    GAMES_VIDEO_HUB,
    LIVE_VIDEO_END_SCREEN,
    EXTERNAL_DEEPLINK,
    CREATE_SHEET,
    WATCH_AND_BROWSE,
    FEED_UPSTREAM,
    WATCH_UPSTREAM;

    /** The feed, under the other name some callers use. */
    public static final PlayerSurface NEWS_FEED = NEWSFEED;

    public final String value = name().toLowerCase(java.util.Locale.US);

    @Override
    public String toString() {
        return this.value;
    }

    /** The surface whose value is the given one, ignoring case; UNKNOWN for any other. */
    public static PlayerSurface fromValue(String value) {
        if (value != null) {
            for (PlayerSurface surface : values()) {
                if (surface.value.equalsIgnoreCase(value)) {
                    return surface;
                }
            }
        }
        return UNKNOWN;
    }

    public static PlayerSurface of(String value) {
        return fromValue(value);
    }

    public static PlayerSurface fromName(String name) {
        return fromValue(name);
    }

    public static PlayerSurface fromSource(String source) {
        return fromValue(source);
    }
}
