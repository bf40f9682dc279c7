package app.livingroom;

/**
 * The kinds of event a video player reports to its listeners and the live video logs.
 */
public enum EventType {
    ABR_DECISION,
    CACHED,
    CUSTOM_LIVE_TRACE,
    DEBUG_STATS,
    FRAME_DISPLAYED,
    FRAME_DOWNLOADED,
    MANIFEST_MISALIGNED,
    PLAYER_WARNING,
    PREFETCH_CANCELED,
    PREFETCH_COMPLETE,
    QUALITY_SUMMARY,
    SEGMENT_DOWNLOADED,
}
