package app.livingroom;

/** How a recording is encoded. */
public final class OutputConfig {
    public final boolean audioDisabled;
    public final boolean videoDisabled;
    public final int channelCount;
    /** Bits per second; 0 for the encoder's default. */
    public final int videoBitrate;
    public final int audioBitrate;
    public final boolean highProfile;
    public final int frameRate;
    /** Seconds between key frames; 0 for the encoder's default. */
    public final int keyFrameInterval;
    /** The encoder profile; 0 for the default. */
    public final int profile;

    public OutputConfig(OutputSettingsBuilder builder) {
        this.audioDisabled = builder.audioDisabled;
        this.videoDisabled = builder.videoDisabled;
        this.channelCount = builder.channelCount;
        this.videoBitrate = builder.videoBitrate;
        this.audioBitrate = builder.audioBitrate;
        this.highProfile = builder.highProfile;
        this.frameRate = builder.frameRate;
        this.keyFrameInterval = builder.keyFrameInterval;
        this.profile = builder.profile;
    }
}
