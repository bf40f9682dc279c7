package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * What a chunk request tells the media server and the loggers: the format (label and bitrate),
 * the chunk's time span and the buffer when it was asked, the track type, live flags, and the
 * headers the request carries.
 */
public final class ChunkRequestInfo {
    public final String formatLabel;
    public final int bitrate;
    public final boolean lowestVariant;
    public final int startMs;
    public final int durationMs;
    public final int bufferedMs;
    public final int trackType;
    public final boolean skippedToLiveEdge;
    public final boolean catchUpDisabled;
    public final int priority;
    public final long requestTimeMs;
    public final RequestStats stats;
    public final long expectedLength;
    public final boolean partial;
    /** Negative for a predicted segment: minus the segments past the last listed one. */
    public final long segmentOffset;
    public final Map<String, String> headers = new HashMap<>();

    public ChunkRequestInfo(String formatLabel, int bitrate, boolean lowestVariant, int startMs, int durationMs, int bufferedMs, int trackType,
            boolean skippedToLiveEdge, boolean catchUpDisabled, int priority, long requestTimeMs, RequestStats stats, long expectedLength,
            boolean partial, long segmentOffset) {
        this.formatLabel = formatLabel;
        this.bitrate = bitrate;
        this.lowestVariant = lowestVariant;
        this.startMs = startMs;
        this.durationMs = durationMs;
        this.bufferedMs = bufferedMs;
        this.trackType = trackType;
        this.skippedToLiveEdge = skippedToLiveEdge;
        this.catchUpDisabled = catchUpDisabled;
        this.priority = priority;
        this.requestTimeMs = requestTimeMs;
        this.stats = stats;
        this.expectedLength = expectedLength;
        this.partial = partial;
        this.segmentOffset = segmentOffset;
    }
}
