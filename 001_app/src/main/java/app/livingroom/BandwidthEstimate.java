package app.livingroom;

/**
 * The bandwidth known for one format (kept by format id): the live and session estimates in bits
 * per second (-1 when unknown), the bitrate its segments really had, and the throughput samples of
 * its recent segment downloads that the confidence-based estimates are taken from.
 */
public final class BandwidthEstimate {
    public final long liveBandwidth;
    public final long sessionBandwidth;
    public final long segmentBitrate;
    public final long[] segmentInfo;

    public BandwidthEstimate(long liveBandwidth, long sessionBandwidth, long segmentBitrate, long[] segmentInfo) {
        this.liveBandwidth = liveBandwidth;
        this.sessionBandwidth = sessionBandwidth;
        this.segmentBitrate = segmentBitrate;
        this.segmentInfo = segmentInfo;
    }
}
