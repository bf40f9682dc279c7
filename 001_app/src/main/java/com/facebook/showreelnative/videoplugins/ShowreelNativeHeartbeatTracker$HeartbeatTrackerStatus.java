/*
 * Keeps the running counts of one heartbeat session beside its fixed interval and threshold.
 */
package com.facebook.showreelnative.videoplugins;

/** Counters of one heartbeat session; serialized into the final report. */
public final class ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus {
    /**
     * Both counters start at 0 and are changed directly by whoever holds the status; nothing here
     * bounds them.
     */
    public long mHeartBeatCount;
    public long mExceedThresholdCount;
    public final long mInterval;
    public final long mThreshold;
    public final ShowreelNativeHeartbeatTracker$VideoAnimDurationInfo mVideoAnimDurationInfo;

    public ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus(long interval, long threshold, ShowreelNativeHeartbeatTracker$VideoAnimDurationInfo videoAnimDurationInfo) {
        this.mInterval = interval;
        this.mThreshold = threshold;
        this.mVideoAnimDurationInfo = videoAnimDurationInfo;
    }
}
