package app.livingroom;

/**
 * Estimates the network throughput from the transfers of video data: the bytes and time of all
 * transfers so far, with the older ones counting half at each new sample. Each estimate is
 * handed to the throughput source.
 */
public final class ThroughputEstimator {
    public final ThroughputSource source;
    public final Clock4 clock;
    private double bytes;
    private double timeMs;

    public ThroughputEstimator(ThroughputSource source, Clock4 clock) {
        this.source = source;
        this.clock = clock;
    }

    public final synchronized void addSample(long sampleBytes, long sampleTimeMs) {
        if (sampleTimeMs <= 0) {
            return;
        }
        bytes = bytes / 2 + sampleBytes;
        timeMs = timeMs / 2 + sampleTimeMs;
        source.setEstimate((long) (bytes * 8000.0 / timeMs));
    }
}
