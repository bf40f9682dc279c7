/*
 * Holds, unchanged after construction, one media source made for a play. Alongside it are the
 * renderer index, the start and end times of its manifest load and first segment load, its live
 * latency, whether it was prefetched or cached, its manifest and its session id. Every field is
 * final and is set once by the single constructor.
 */
package app.livingroom;

import com.facebook.video.videoprotocol.VideoProtocolMergingMediaSource;

/** A media source made for a play, with what is known of its loading so far (-1 when not yet). */
public final class MediaSourceHolder {
    public final VideoProtocolMergingMediaSource mediaSource;
    /**
     * Boxed, unlike rendererIndex, so it can be null.
     */
    public final Integer sourceType;
    public final int rendererIndex;
    /**
     * The four times pair up as the start and end of two loads. Each pair gives a load's duration,
     * for example an end of 1200 and a start of 1000 give 200 ms.
     */
    public final long manifestLoadStartMs;
    public final long manifestLoadEndMs;
    public final long firstSegmentLoadStartMs;
    public final long firstSegmentLoadEndMs;
    public final long liveLatencyMs;
    public final boolean isPrefetched;
    public final boolean isCached;
    public final Manifest manifest;
    public final String sessionId;

    /**
     * Copies each argument in order without checks, so null mediaSource, manifest or sessionId
     * values are stored as given.
     */
    public MediaSourceHolder(VideoProtocolMergingMediaSource mediaSource, Integer sourceType, int rendererIndex, long manifestLoadStartMs, long manifestLoadEndMs, long firstSegmentLoadStartMs, long firstSegmentLoadEndMs, long liveLatencyMs, boolean isPrefetched, boolean isCached, Manifest manifest, String sessionId) {
        this.mediaSource = mediaSource;
        this.sourceType = sourceType;
        this.rendererIndex = rendererIndex;
        this.manifestLoadStartMs = manifestLoadStartMs;
        this.manifestLoadEndMs = manifestLoadEndMs;
        this.firstSegmentLoadStartMs = firstSegmentLoadStartMs;
        this.firstSegmentLoadEndMs = firstSegmentLoadEndMs;
        this.liveLatencyMs = liveLatencyMs;
        this.isPrefetched = isPrefetched;
        this.isCached = isCached;
        this.manifest = manifest;
        this.sessionId = sessionId;
    }
}
