package app.livingroom;

/** The prefetch settings of the player: how much to buffer and which segments to fetch ahead. */
public final class EventCallbackWrapper {
    public long dashMaxBufferMs = 30000L;
    public boolean enableInitSegmentPrefetch = true;
    public boolean enableFirstSegmentPrefetch = true;
    /** Bytes of the first segment fetched at startup; 0 fetches it whole. */
    public long startupPrefetchBytesThreshold;
}
