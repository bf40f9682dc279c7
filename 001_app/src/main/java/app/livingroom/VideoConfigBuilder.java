package app.livingroom;

/**
 * Mutable fields for a VideoConfig; a copy of an existing config can be changed and rebuilt.
 */
public final class VideoConfigBuilder {
    public int width;
    public int height;
    public int bitRate;
    public int frameRate;
    public String encoderProfile;
    public int iFrameInterval;

    public VideoConfigBuilder() {
    }

    public VideoConfigBuilder(VideoConfig config) {
        this.width = config.videoWidth;
        this.height = config.videoHeight;
        this.bitRate = config.videoBitrate;
        this.frameRate = config.videoFps;
        this.encoderProfile = config.videoEncoderProfile;
        this.iFrameInterval = config.videoKeyframeInterval;
    }
}
