package app.livingroom;

/**
 * How far the layout of a scene has got: loading, loaded, or failed.
 */
public enum LayoutStatus {
    LOADING,
    LOADED,
    ERROR
}
