package app.livingroom;

/** The names a page surface's background tasks run under. */
public enum PageTaskKey {
    FETCH_VIEWER_CONTEXT
}
