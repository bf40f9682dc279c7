package app.livingroom;

/** The network throughput the players choose their quality by: the latest estimate, in bits per second. */
public final class ThroughputSource {
    /** -1 until an estimate was made. */
    private volatile long bitsPerSecond = -1;

    public final void setEstimate(long bitsPerSecond) {
        this.bitsPerSecond = bitsPerSecond;
    }

    public final long getEstimate() {
        return bitsPerSecond;
    }
}
