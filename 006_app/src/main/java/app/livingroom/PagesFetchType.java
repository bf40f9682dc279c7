package app.livingroom;

/** The keys the page videos screen runs its fetches under. */
public enum PagesFetchType {
    FETCH_ALL_VIDEOS,
    FETCH_VIDEO_LISTS_WITH_VIDEOS
}
