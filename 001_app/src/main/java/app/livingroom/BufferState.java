package app.livingroom;

/**
 * The bandwidth one format is weighed against: the measured estimate (negative when there is none)
 * and the ones a low buffer, a high buffer and a confidence-based choice use.
 */
public final class BufferState {
    public final long measuredBandwidth;
    public long lowBufferBandwidth;
    public long highBufferBandwidth;
    public long confidenceBandwidth;

    public BufferState(long measuredBandwidth, long lowBufferBandwidth, long highBufferBandwidth, long confidenceBandwidth) {
        this.measuredBandwidth = measuredBandwidth;
        this.lowBufferBandwidth = lowBufferBandwidth;
        this.highBufferBandwidth = highBufferBandwidth;
        this.confidenceBandwidth = confidenceBandwidth;
    }

    /** mode is VisibilityState2.CONFIDENCE_BASED, LOW_BUFFER or HIGH_BUFFER. */
    public long getEstimate(Integer mode) {
        if (VisibilityState2.CONFIDENCE_BASED.equals(mode)) {
            return confidenceBandwidth;
        }
        return VisibilityState2.LOW_BUFFER.equals(mode) ? lowBufferBandwidth : highBufferBandwidth;
    }
}
