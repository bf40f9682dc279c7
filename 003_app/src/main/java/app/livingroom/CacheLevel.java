package app.livingroom;

/**
 * How far an image fetch may go: the lower the level, the more of the pipeline it may use, down
 * to a full fetch from the network.
 */
public enum CacheLevel {
    FULL_FETCH,
    DISK,
    LOW,
    HIGH
}
