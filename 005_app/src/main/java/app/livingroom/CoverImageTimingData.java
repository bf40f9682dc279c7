package app.livingroom;

/**
 * When a video's cover image and first frame came and went, and the gaps allowed between them.
 * Each time is in the clock's milliseconds, -1 until it happens; a gap with an unset end is -1.
 */
public final class CoverImageTimingData extends ValidationRecord {
    public String coverImageUrl;
    /** Why the cover image did not load, or null. */
    public String coverImageLoadFailure;
    public long onDisplayTimeMs = -1L;
    public long startedPlayingTimeMs = -1L;
    public long firstFrameLoadTimeMs = -1L;
    public long firstFrameRenderedTimeMs = -1L;
    public long coverImageHiddenTimeMs = -1L;
    public long coverImageReleaseTimeMs = -1L;
    public long onDisplayToPlayingThreshold;
    public long timeGapPlayingThreshold;
    public long playingToCoverImageReleaseThreshold;

    private static long gap(long fromMs, long toMs) {
        return fromMs < 0 || toMs < 0 ? -1L : toMs - fromMs;
    }

    public final long getOnDisplayToFirstFrameLoadTime() {
        return gap(this.onDisplayTimeMs, this.firstFrameLoadTimeMs);
    }

    public final long getStartedPlayingToFirstFrameRenderedTime() {
        return gap(this.startedPlayingTimeMs, this.firstFrameRenderedTimeMs);
    }

    public final long getCoverImageHiddenToFirstFrameRenderedTime() {
        return gap(this.coverImageHiddenTimeMs, this.firstFrameRenderedTimeMs);
    }

    public final long getFirstFrameRenderedToCoverImageRelease() {
        return gap(this.firstFrameRenderedTimeMs, this.coverImageReleaseTimeMs);
    }
}
