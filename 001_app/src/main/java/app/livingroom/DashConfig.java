package app.livingroom;

/**
 * How a DASH chunk source behaves: catching up with the live edge, handling representations that
 * drift apart, which HTTP errors refresh the manifest, fail or retry, and how chunks are made.
 * Everything is off (false or 0) until set.
 */
public final class DashConfig {
    public boolean handleLiveEdgeMismatch;
    public boolean handleSegmentShiftMismatch;
    public boolean handleStartTimeMismatch;
    /** Segments kept back from the live edge for streaming representations. */
    public int liveEdgeSegmentOffset;
    public long targetLatencyMs;
    public long latencyToleranceMs;
    public int maxSegmentsBehindLive;
    public float catchUpFraction;
    public boolean refreshOn410;
    public boolean refreshOn404;
    public boolean failOn410;
    public boolean retryOn504;
    /** Manifest updates needed before predicted segments past the end are requested. */
    public int minManifestUpdates;
    public boolean separateFirstChunkLimit;
    public boolean streamingCacheHeaderEnabled;
    public boolean requestRefreshAtLiveEdge;
    public boolean resetRefreshWaitOnUpdate;
}
