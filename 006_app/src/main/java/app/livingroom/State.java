package app.livingroom;

/** What a state view shows: its spinner while loading, its content once loaded, a retry on error. */
public enum State {
    LOADING,
    LOADED,
    ERROR
}
