package com.facebook.showreelnative.common;

/**
 * The ids a showreel video's log events carry: the video and the playback session, and once the
 * media is known, its tracking code and its ad.
 */
public final class ShowreelNativeLoggingIdentifiers {
    public final String videoId;
    public final String sessionId;
    public String trackingId;
    public String adId;

    public ShowreelNativeLoggingIdentifiers(String videoId, String sessionId) {
        this.videoId = videoId;
        this.sessionId = sessionId;
    }
}
