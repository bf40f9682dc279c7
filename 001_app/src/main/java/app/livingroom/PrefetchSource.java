package app.livingroom;

/**
 * The surface a video prefetch is made for. The policy prefetches only for enabled sources, and
 * the name is what the video service is told the prefetch is for.
 */
public enum PrefetchSource {
    UNKNOWN,
    FEED,
    CHANNEL,
    NOTIFICATION,
    LIVING_ROOM,
    DIRECT_INBOX,
    FB_STORIES,
    FB_STORIES_IN_BACKGROUND,
    PROFILES,
    INSTANT_ARTICLE,
    VIDEO
}
