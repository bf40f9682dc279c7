package com.facebook.mediastreaming.opt.transport;

/** The outcome of the transport's upload speed test. */
public final class SpeedTestStatus {
    /** Listeners map this by ordinal onto the speed test status they report. */
    public enum State {
        Succeeded,
        Failed,
        Cancelled
    }

    public final State state;
    public final double bandwidth;
    public final long timeTaken;
    public final boolean speedTestPassesThreshold;

    public SpeedTestStatus(State state, double bandwidth, long timeTaken, boolean speedTestPassesThreshold) {
        this.state = state;
        this.bandwidth = bandwidth;
        this.timeTaken = timeTaken;
        this.speedTestPassesThreshold = speedTestPassesThreshold;
    }
}
