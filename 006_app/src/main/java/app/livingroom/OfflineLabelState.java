package app.livingroom;

/**
 * What the offline-post label says about a post waiting to go out.
 */
public enum OfflineLabelState {
    IDLE,
    RETRYING,
    WAITING_FOR_CONNECTION
}
