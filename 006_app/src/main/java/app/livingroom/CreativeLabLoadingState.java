package app.livingroom;

/**
 * Where the creative lab feed's loading stands.
 */
public enum CreativeLabLoadingState {
    LOADING,
    LOADED,
    FAILED
}
