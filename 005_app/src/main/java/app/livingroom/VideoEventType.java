package app.livingroom;

/**
 * The kinds of video event that the counters and prefetch settings tell apart.
 */
public enum VideoEventType {
    VIDEO_PLAY,
}
