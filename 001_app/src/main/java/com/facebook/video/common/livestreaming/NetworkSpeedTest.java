/*
 * Immutable speed test result whose state arrives as a plain int and is turned into a status enum
 * when constructed.
 */
package com.facebook.video.common.livestreaming;

/** A speed test result handed to the live streaming listeners. */
public final class NetworkSpeedTest {
    public final NetworkSpeedTest$Status state;
    public final double bandwidth;
    public final long timeTaken;
    public final boolean speedTestPassesThreshold;

    public NetworkSpeedTest(int state, double bandwidth, long timeTaken, boolean speedTestPassesThreshold) {
        // 0 gives Succeeded, 1 Failed and 2 Cancelled; any other value throws
        // ArrayIndexOutOfBoundsException.
        this.state = NetworkSpeedTest$Status.values()[state];
        this.bandwidth = bandwidth;
        this.timeTaken = timeTaken;
        this.speedTestPassesThreshold = speedTestPassesThreshold;
    }
}
