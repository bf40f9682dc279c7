/*
 * Launch surfaces: news feed, photo tools, or a fallback for unset or unrecognized values.
 */
package app.livingroom;

public enum LaunchSurface {
    NEWS_FEED,
    PHOTO_TOOLS,
    UNSET_OR_UNRECOGNIZED
}
