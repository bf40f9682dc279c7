/*
 * Immutable video encode settings that a VideoSizer reads when it builds transcode output
 * settings.
 */
package app.livingroom;

public final class EncodeConfig {
    /**
     * Caps the longer side at 640 and sets the bitrate to 655360, which is 640 << 10. It also sets
     * 30 fps, an interval of 10, and -1 for both the profile level and the maximum height.
     */
    public static final EncodeConfig DEFAULT = new EncodeConfig(640, 655360, false, 30.0f, 10, -1, -1, false);
    public final int bitrate;
    public final boolean forceMinSize;
    public final float frameRate;
    public final int keyFrameInterval;
    public final int maxHeight;
    /**
     * VideoSizer uses this as the cap for the longer output side, whichever axis that is.
     */
    public final int maxWidth;
    /**
     * -1 means no profile level. Any other value makes VideoSizer set its base layer flag.
     */
    public final int profileLevel;
    public final boolean useHighProfile;

    public EncodeConfig(int minDim, int bitrate, boolean forceMinSize, float frameRate, int keyFrameInterval, int profileLevel, int maxHeight, boolean useHighProfile) {
        // The first argument, minDim, is what ends up here.
        this.maxWidth = minDim;
        this.bitrate = bitrate;
        this.forceMinSize = forceMinSize;
        this.frameRate = frameRate;
        this.keyFrameInterval = keyFrameInterval;
        this.profileLevel = profileLevel;
        this.maxHeight = maxHeight;
        this.useHighProfile = useHighProfile;
    }
}
