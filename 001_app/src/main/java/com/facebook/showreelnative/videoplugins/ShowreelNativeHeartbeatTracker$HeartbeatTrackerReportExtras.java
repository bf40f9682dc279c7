/*
 * Bundles the identifiers, counters and status objects sent with a heartbeat event into one holder
 * that its constructor fills.
 */
package com.facebook.showreelnative.videoplugins;

/** Extras sent with every heartbeat event. */
public final class ShowreelNativeHeartbeatTracker$HeartbeatTrackerReportExtras {
    public final String mTrackerId;
    public final String mPlayerType;
    /**
     * A copy of the count taken when the extras are built; later changes to any counter do not
     * reach it.
     */
    public final long mHeartBeatCount;
    public final boolean mIsLoggingEnabled;
    /**
     * Held by reference, not copied: its delta and exceed flag are mutable, so changes made after
     * construction show through here.
     */
    public final ShowreelNativeHeartbeatTracker$VideoAnimDurationInfo mVideoAnimDurationInfo;
    public final ShowreelNativeHeartbeatTracker$PlayerStatusInfo mPlayerStatusInfo;
    public final String mSessionId;
    public final int mDensityDpi;

    public ShowreelNativeHeartbeatTracker$HeartbeatTrackerReportExtras(String trackerId, String playerType, long heartBeatCount, boolean isLoggingEnabled, ShowreelNativeHeartbeatTracker$VideoAnimDurationInfo videoAnimDurationInfo, ShowreelNativeHeartbeatTracker$PlayerStatusInfo playerStatusInfo, String sessionId, int densityDpi) {
        this.mTrackerId = trackerId;
        this.mPlayerType = playerType;
        this.mHeartBeatCount = heartBeatCount;
        this.mIsLoggingEnabled = isLoggingEnabled;
        this.mVideoAnimDurationInfo = videoAnimDurationInfo;
        this.mPlayerStatusInfo = playerStatusInfo;
        this.mSessionId = sessionId;
        this.mDensityDpi = densityDpi;
    }
}
