package com.facebook.showreelnative.videoplugins;

/** Mismatch between the video's and the keyframes animation's durations, measured on the first heartbeat. */
public final class ShowreelNativeHeartbeatTracker$VideoAnimDurationInfo {
    public float mDelta;
    public boolean mIsExceedThreshold;
    public final long mThreshold;

    public ShowreelNativeHeartbeatTracker$VideoAnimDurationInfo(long threshold) {
        this.mThreshold = threshold;
    }
}
