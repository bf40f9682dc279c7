package app.livingroom;

/** Where a video player was opened from: the surface and the part of it. */
public final class PlayerOrigin {
    public static final PlayerOrigin DEFAULT = new PlayerOrigin("unknown", "default");
    public static final PlayerOrigin UNKNOWN = DEFAULT;
    public static final PlayerOrigin NONE = new PlayerOrigin("unknown", "none");
    public static final PlayerOrigin NO_ORIGIN = NONE;
    public static final PlayerOrigin NEWSFEED = new PlayerOrigin("newsfeed", "default");
    /** The live broadcast's own video (the broadcaster's end screen playback). */
    public static final PlayerOrigin FACECAST = new PlayerOrigin("facecast", "default");
    public static final PlayerOrigin FEED_INLINE = new PlayerOrigin("newsfeed", "inline");
    public static final PlayerOrigin PLAYER_ORIGIN_INLINE = FEED_INLINE;
    public static final PlayerOrigin PLAYER_ORIGIN_FULLSCREEN = new PlayerOrigin("fullscreen", "default");
    public static final PlayerOrigin PERMALINK = new PlayerOrigin("permalink", "default");
    public static final PlayerOrigin MOVIES = new PlayerOrigin("movies", "default");
    public static final PlayerOrigin STORY_PERMALINK = new PlayerOrigin("permalink", "story");
    public static final PlayerOrigin STORY_DEEPLINK = new PlayerOrigin("external_deeplink", "story");
    public static final PlayerOrigin STORY_VIEWER = new PlayerOrigin("fb_stories", "viewer");
    public static final PlayerOrigin STORY_PREVIEW = new PlayerOrigin("fb_stories", "preview");
    public static final PlayerOrigin CHANNEL = new PlayerOrigin("video_home", "channel");
    public static final PlayerOrigin GAMING_ENTRY_ORIGIN = new PlayerOrigin("gaming", "entry");
    public static final PlayerOrigin CHANNEL_FEED = new PlayerOrigin("video_home", "channel_feed");
    public static final PlayerOrigin CHANNEL_INLINE = new PlayerOrigin("video_home", "channel_inline");
    /** The Watch feed; its topic feeds share its origin, under sub-origins "topic_...". */
    public static final PlayerOrigin WATCH_FEED = new PlayerOrigin("video_home", "watch_feed");
    public static final PlayerOrigin STORIES_VIEWER = STORY_VIEWER;
    public static final PlayerOrigin USER_TIMELINE = new PlayerOrigin("profile", "timeline");
    public static final PlayerOrigin PAGE_TIMELINE = new PlayerOrigin("page", "timeline");
    public static final PlayerOrigin GROUP = new PlayerOrigin("groups", "default");
    /** A video opened from a set of stories in the feed. */
    public static final PlayerOrigin STORY_SET = new PlayerOrigin("newsfeed", "story_set");
    /** A live video opened from its live surface. */
    public static final PlayerOrigin LIVE = new PlayerOrigin("live", "default");
    public static final PlayerOrigin CHANNEL_DIRECT = new PlayerOrigin("video_home", "channel_direct");
    public static final PlayerOrigin FULLSCREEN_DIRECT = new PlayerOrigin("fullscreen", "direct");
    public static final PlayerOrigin RESOLVE_BY_TYPE = new PlayerOrigin("fullscreen", "resolve_by_type");
    public static final PlayerOrigin SEARCH_INLINE = new PlayerOrigin("search", "inline");
    public static final PlayerOrigin SEARCH_WATCH = new PlayerOrigin("search_redirected_watch_serp", "watch");
    public static final PlayerOrigin PLAYER_ORIGIN_UPSTREAM = new PlayerOrigin("upstream", "default");
    public static final PlayerOrigin WATCH_VIDEO = new PlayerOrigin("video_home", "watch_video");
    public static final PlayerOrigin NOTIFICATIONS = new PlayerOrigin("notifications", "default");
    public static final PlayerOrigin GAMES_FEED = new PlayerOrigin("games", "games_feed");
    /** The video at the head of a profile. */
    public static final PlayerOrigin PROFILE_VIDEO = new PlayerOrigin("profile", "video");
    /** A profile video that starts playing by itself. */
    public static final PlayerOrigin AUTOPLAY = new PlayerOrigin("profile", "autoplay");
    /** A profile video shown as a 360-degree spherical video. */
    public static final PlayerOrigin SPHERICAL_360 = new PlayerOrigin("profile", "spherical_360");
    /** A player whose view changes size with the screen, as in a split or resized window. */
    public static final PlayerOrigin RESIZABLE = new PlayerOrigin("resizable", "default");
    public static final PlayerOrigin PLAYER_ORIGIN_WATCH = WATCH_VIDEO;
    /** The preview of the inspiration camera's composer. */
    public static final PlayerOrigin INSPIRATION = new PlayerOrigin("inspiration", "preview");
    /** The social player's feed of videos watched together. */
    public static final PlayerOrigin SOCIAL_FEED = new PlayerOrigin("social_player", "feed");
    /** Surfaces the ad policy tells apart only by identity, each with a gate of its own. */
    public static final PlayerOrigin PLAYER_ORIGIN_PRIMARY = new PlayerOrigin("primary", "default");
    public static final PlayerOrigin PLAYER_ORIGIN_SECONDARY = new PlayerOrigin("secondary", "default");
    public static final PlayerOrigin PLAYER_ORIGIN_TERTIARY = new PlayerOrigin("tertiary", "default");
    public static final PlayerOrigin PLAYER_ORIGIN_ALPHA = new PlayerOrigin("alpha", "default");
    public static final PlayerOrigin PLAYER_ORIGIN_BETA = new PlayerOrigin("beta", "default");
    public static final PlayerOrigin PLAYER_ORIGIN_GAMMA = new PlayerOrigin("gamma", "default");
    public static final PlayerOrigin PLAYER_ORIGIN_DELTA = new PlayerOrigin("delta", "default");
    public static final PlayerOrigin PLAYER_ORIGIN_EPSILON = new PlayerOrigin("epsilon", "default");
    public static final PlayerOrigin PLAYER_ORIGIN_FEED = NEWSFEED;
    /** No origin yet, and the one used in its place. */
    public static final PlayerOrigin UNSET = NONE;
    public static final PlayerOrigin PLACEHOLDER_ORIGIN = NONE;
    public static final PlayerOrigin FALLBACK = DEFAULT;
    public static final PlayerOrigin DEFAULT_ORIGIN = DEFAULT;
    public static final PlayerOrigin COMPOSER = new PlayerOrigin("composer", "default");
    /** Inline feed videos, where the hint to turn the phone is shown. */
    public static final PlayerOrigin ROTATE_HINT_ORIGIN = FEED_INLINE;
    public static final PlayerOrigin INLINE_PREVIEW_ORIGIN = new PlayerOrigin("newsfeed", "inline_preview");
    /** A page's video list, and the page's video viewer. */
    public static final PlayerOrigin PAGE_VIDEO = new PlayerOrigin("page", "video");
    public static final PlayerOrigin PAGE_ACTION = new PlayerOrigin("page", "action");
    public static final PlayerOrigin PAGE_VIDEO_VIEWER = new PlayerOrigin("page", "video_viewer");
    /** The origin players give that want no inline subtitles over their videos. */
    public static final PlayerOrigin SUBTITLE_EXCLUDED = new PlayerOrigin("subtitle_excluded", "default");
    /** The preview of a video being edited in the composer. */
    public static final PlayerOrigin VIDEO_EDIT_GALLERY = new PlayerOrigin("video_edit_gallery", "default");

    public final String origin;
    public final String subOrigin;
    /** The sub-origin, under the name its readers use. */
    public final String subSurface;
    /** The surface, under the names its readers use. */
    public final String name;
    public final String surface;
    public final String value;
    public final String id;
    public final String surfaceName;
    public final String surfaceType;

    public PlayerOrigin(String origin, String subOrigin) {
        this.origin = origin;
        this.subOrigin = subOrigin;
        this.subSurface = subOrigin;
        this.name = origin;
        this.surface = origin;
        this.value = origin;
        this.id = origin;
        this.surfaceName = origin;
        this.surfaceType = origin;
    }

    public PlayerOrigin(PlayerSurface surface, String subOrigin) {
        this(surface.value, subOrigin);
    }

    public static PlayerOrigin of(String origin, String subOrigin) {
        return new PlayerOrigin(origin, subOrigin);
    }

    public static PlayerOrigin create(String origin, String subOrigin) {
        return new PlayerOrigin(origin, subOrigin);
    }

    public final boolean isFrom(PlayerSurface surface) {
        return surface.value.equals(origin);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerOrigin)) {
            return false;
        }
        PlayerOrigin other = (PlayerOrigin) obj;
        return ArgumentChecks.equal(origin, other.origin) && ArgumentChecks.equal(subOrigin, other.subOrigin);
    }

    @Override
    public final int hashCode() {
        return ArgumentChecks.hash(ArgumentChecks.hash(1, origin), subOrigin);
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    /** The origin on the surface named by value, or fallback when there is no value. */
    public static PlayerOrigin fromValue(String value, PlayerOrigin fallback) {
        return value == null ? fallback : new PlayerOrigin(value, "default");
    }

    /** The origin written as toString writes it ("origin::subOrigin", or a bare origin), or fallback for none. */
    public static PlayerOrigin fromString(String text, PlayerOrigin fallback) {
        if (text == null || text.isEmpty()) {
            return fallback;
        }
        int separator = text.indexOf("::");
        return separator < 0 ? new PlayerOrigin(text, "default")
                : new PlayerOrigin(text.substring(0, separator), text.substring(separator + 2));
    }

    /** Whether the player was opened on that surface, given as the surface or its value. */
    public final boolean isSurface(Object surface) {
        return surface != null && surface.toString().equals(origin);
    }

    /** The origin as debug overlays and logs show it. */
    public final String describe() {
        return toString();
    }

    @Override
    public final String toString() {
        return origin + "::" + subOrigin;
    }
}
