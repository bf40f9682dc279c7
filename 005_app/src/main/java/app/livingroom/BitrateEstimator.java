package app.livingroom;

/** Estimates the bitrate of the network from weighted transfer samples: their weighted mean. */
public final class BitrateEstimator {
    private long weightedSum;
    private long totalWeight;
    public long lastSampleTimeMs;

    public synchronized void addSample(long bitrate, long nowMs, int weight) {
        if (weight <= 0) {
            return;
        }
        this.weightedSum += bitrate * weight;
        this.totalWeight += weight;
        this.lastSampleTimeMs = nowMs;
    }

    /** The estimated bitrate in bits per second, or -1 before any sample. */
    public synchronized long getEstimate() {
        return this.totalWeight == 0 ? -1 : this.weightedSum / this.totalWeight;
    }
}
