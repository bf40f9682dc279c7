package com.facebook.showreelnative.videoplugins;

/** What the video player and the keyframes player were doing at one heartbeat. */
public final class ShowreelNativeHeartbeatTracker$PlayerStatusInfo {
    public final String mVideoId;
    public final String mVideoSource;
    public final boolean mIsVideoPlaying;
    public final boolean mIsKeyframesPlaying;

    public ShowreelNativeHeartbeatTracker$PlayerStatusInfo(String videoId, String videoSource, boolean isVideoPlaying, boolean isKeyframesPlaying) {
        this.mVideoId = videoId;
        this.mVideoSource = videoSource;
        this.mIsVideoPlaying = isVideoPlaying;
        this.mIsKeyframesPlaying = isKeyframesPlaying;
    }
}
