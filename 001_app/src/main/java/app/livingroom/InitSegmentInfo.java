package app.livingroom;

/** An init segment fetched ahead, with the bandwidth measured and estimated while it was fetched. */
public final class InitSegmentInfo {
    public final String initSegment;
    public final long measuredBandwidth;
    public final long estimatedBandwidth;

    public InitSegmentInfo(String initSegment, long measuredBandwidth, long estimatedBandwidth) {
        this.initSegment = initSegment;
        this.measuredBandwidth = measuredBandwidth;
        this.estimatedBandwidth = estimatedBandwidth;
    }
}
