package app.livingroom;

/**
 * The steps of a live stream logged by its event logger.
 */
public enum StreamEvent {
    STREAM_START,
    STREAM_INIT_FAILED,
    STREAM_RESUMED,
    PRIVACY_WARNING_ACCEPTED,
    PRIVACY_WARNING_DONT_SHOW_AGAIN
}
