package app.livingroom;

/**
 * Where a list section is in loading its rows.
 */
public enum LoadState {
    LOADING,
    LOADED,
    EMPTY
}
