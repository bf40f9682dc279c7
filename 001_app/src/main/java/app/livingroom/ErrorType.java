package app.livingroom;

/**
 * The kind of failure an effect asset request reports.
 */
public enum ErrorType {
    ASSET_LOAD_FAILED
}
