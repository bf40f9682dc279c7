package app.livingroom;

/**
 * A snapshot of a live stream as its streamer reports it: how long the media runs, how much of it
 * went out live and how much was only recorded, and whether the recording may be uploaded in HD.
 */
public final class StreamStatus {
    public final int mediaDurationSec;
    public final boolean hasLiveContent;
    public final boolean hasOfflineContent;
    public final long liveDurationMs;
    public final long offlineDurationMs;
    public final boolean canUploadHd;
    /** The stream is still going out live. */
    public final boolean active;
    /** Nothing goes out live any more, so what the stream reports no longer changes. */
    public final boolean isFinal;

    public StreamStatus(int mediaDurationSec, boolean hasLiveContent, boolean hasOfflineContent, long liveDurationMs,
            long offlineDurationMs, boolean canUploadHd) {
        this.mediaDurationSec = mediaDurationSec;
        this.hasLiveContent = hasLiveContent;
        this.hasOfflineContent = hasOfflineContent;
        this.liveDurationMs = liveDurationMs;
        this.offlineDurationMs = offlineDurationMs;
        this.canUploadHd = canUploadHd;
        this.active = hasLiveContent;
        this.isFinal = !hasLiveContent;
    }
}
