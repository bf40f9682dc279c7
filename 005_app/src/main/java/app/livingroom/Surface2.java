/*
 * Surfaces a story can be seen on; RecentStoryCache keeps one map per value.
 */
package app.livingroom;

public enum Surface2 {
    FEED,
    STORY,
    UNKNOWN
}
