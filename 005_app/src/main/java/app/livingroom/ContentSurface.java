/*
 * Surfaces that prefetch content belongs to; VideoPrefetchContent maps their ordinal positions to
 * prefetch sources.
 */
package app.livingroom;

public enum ContentSurface {
    FEED,
    WATCH,
    UNKNOWN,
    FB_STORIES,
    FB_STORIES_IN_BACKGROUND,
    DIRECT_INBOX,
    PROFILES
}
