/*
 * A sizer whose encode settings are fixed once, at construction, from the caller's numbers.
 */
package app.livingroom;

public final class ConfigFixed extends VideoSizer {
    public EncodeConfig config;

    public ConfigFixed(int minDim, int bitrate, boolean z, int frameRate, int keyFrameInterval, int maxHeight) {
        // The profile level is -1 (none) and the high profile is off. The frame rate is widened to
        // float.
        this.config = new EncodeConfig(minDim, bitrate, z, (float) frameRate, keyFrameInterval, -1, maxHeight, false);
    }
}
