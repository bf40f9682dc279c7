package app.livingroom;

/**
 * An average bandwidth in bits per second; negative when none is known.
 */
public final class BandwidthAverage {
    public static final BandwidthAverage UNKNOWN = new BandwidthAverage(-1);

    public final long averageBps;

    public BandwidthAverage(long averageBps) {
        this.averageBps = averageBps;
    }
}
