package app.livingroom;

/**
 * What asked for a pending story to be retried.
 */
public enum RetrySource {
    NONE
}
