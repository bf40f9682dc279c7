package app.livingroom;

/** Starts the player's bandwidth estimate from the estimates kept from earlier runs. */
public final class BandwidthEstimator {
    private static final BandwidthEstimator INSTANCE = new BandwidthEstimator();

    public BandwidthSource source;
    public boolean started;

    public static BandwidthEstimator getInstance() {
        return INSTANCE;
    }

    /** Hands the kept estimates to the source; without a source nothing starts. */
    public final synchronized void start() {
        if (this.source == null || this.started) {
            return;
        }
        this.source.restore(NetworkInfoStore.INSTANCE.getSaved());
        this.started = true;
    }
}
