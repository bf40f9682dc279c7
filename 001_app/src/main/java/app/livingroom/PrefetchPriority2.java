package app.livingroom;

/**
 * How urgently a video segment prefetch is scheduled against other prefetches.
 */
public enum PrefetchPriority2 {
    HIGH,
    NORMAL
}
