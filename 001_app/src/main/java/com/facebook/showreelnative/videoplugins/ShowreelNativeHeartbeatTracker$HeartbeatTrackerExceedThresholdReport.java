/*
 * Holds one immutable snapshot of the two players' positions, their gap and the session status at
 * the heartbeat that crossed the threshold.
 */
package com.facebook.showreelnative.videoplugins;

/** Logged when the two players' positions drift apart by more than the threshold. */
public final class ShowreelNativeHeartbeatTracker$HeartbeatTrackerExceedThresholdReport {
    public final long mVideoPlayerTimeMs;
    public final long mShowreelNativePlayerTimeMs;
    /**
     * Stored as given; nothing here checks it against the two player times.
     */
    public final long mDeltaMs;
    public final ShowreelNativeHeartbeatTracker$PlayerStatusInfo mPlayerStatusInfo;
    /**
     * Kept by reference, and its counters are mutable, so later heartbeats change what this report
     * shows.
     */
    public final ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus mHeartbeatTrackerStatus;

    public ShowreelNativeHeartbeatTracker$HeartbeatTrackerExceedThresholdReport(long videoPlayerTimeMs, long showreelNativePlayerTimeMs, long deltaMs, ShowreelNativeHeartbeatTracker$PlayerStatusInfo playerStatusInfo, ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus heartbeatTrackerStatus) {
        this.mVideoPlayerTimeMs = videoPlayerTimeMs;
        this.mShowreelNativePlayerTimeMs = showreelNativePlayerTimeMs;
        this.mDeltaMs = deltaMs;
        this.mPlayerStatusInfo = playerStatusInfo;
        this.mHeartbeatTrackerStatus = heartbeatTrackerStatus;
    }
}
