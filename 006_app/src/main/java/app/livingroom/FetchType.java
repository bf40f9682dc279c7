/*
 * The single request key VideoPlaylistPermalinkFragment passes to BackgroundTaskManager.fetch.
 */
package app.livingroom;

public enum FetchType {
    FETCH_VIDEO_LISTS_WITH_VIDEOS
}
