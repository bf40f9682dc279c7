package app.livingroom;

/**
 * A DASH chunk source's state for one selected representation: its segment index, the shift that
 * keeps segment numbers continuous across manifest updates, and its container's extractor (none
 * for text, which is read as single samples).
 */
public final class RepresentationHolder {
    public static final int TRACK_TYPE_TEXT = 3;

    public final long periodStartMs;
    public long periodDurationUs;
    public final int trackType;
    public Manifest.Representation representation;
    public SegmentIndex segmentIndex;
    public long segmentNumShift;
    public final ChunkExtractorWrapper extractorWrapper;
    public final boolean enableEventTrack;
    public final boolean enableCaptionTrack;
    public final TrackExpiryTracker expiryTracker;
    /** Whether a gap between the old and the new manifest's segments is tolerated. */
    public final boolean allowSegmentGaps;

    public RepresentationHolder(long periodStartMs, long periodDurationUs, int trackType, Manifest.Representation representation, boolean enableEventTrack,
            boolean enableCaptionTrack, TrackExpiryTracker expiryTracker, boolean allowSegmentGaps) {
        this.periodStartMs = periodStartMs;
        this.periodDurationUs = periodDurationUs;
        this.trackType = trackType;
        this.representation = representation;
        this.segmentIndex = representation.getIndex();
        this.enableEventTrack = enableEventTrack;
        this.enableCaptionTrack = enableCaptionTrack;
        this.expiryTracker = expiryTracker;
        this.allowSegmentGaps = allowSegmentGaps;
        this.extractorWrapper = trackType == TRACK_TYPE_TEXT ? null : new ChunkExtractorWrapper(trackType, representation.format);
    }

    /** The index's own number of a segment numbered with the shift. */
    public final long toIndexSegmentNum(long segmentNum) {
        return segmentNum - this.segmentNumShift;
    }

    public final long getSegmentStartTimeUs(long segmentNum) {
        return this.segmentIndex.getTimeUs(toIndexSegmentNum(segmentNum));
    }

    public final long getSegmentEndTimeUs(long segmentNum) {
        long indexSegmentNum = toIndexSegmentNum(segmentNum);
        return this.segmentIndex.getTimeUs(indexSegmentNum) + this.segmentIndex.getDurationUs(indexSegmentNum, this.periodDurationUs);
    }
}
