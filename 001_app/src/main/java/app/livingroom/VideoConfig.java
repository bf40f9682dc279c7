package app.livingroom;

/**
 * The video a live stream is encoded with: size, bit rate, frame rate, encoder profile and key
 * frame interval.
 */
public final class VideoConfig {
    public final int videoWidth;
    public final int videoHeight;
    public final int videoBitrate;
    public final int videoFps;
    public final String videoEncoderProfile;
    public final int videoKeyframeInterval;

    public VideoConfig(VideoConfigBuilder builder) {
        this.videoWidth = builder.width;
        this.videoHeight = builder.height;
        this.videoBitrate = builder.bitRate;
        this.videoFps = builder.frameRate;
        this.videoEncoderProfile = builder.encoderProfile;
        this.videoKeyframeInterval = builder.iFrameInterval;
    }
}
