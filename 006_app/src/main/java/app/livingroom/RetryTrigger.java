package app.livingroom;

/**
 * What made a failed post be tried again.
 */
public enum RetryTrigger {
    AUTOMATIC,
    OFFLINE_POSTING_HEADER
}
