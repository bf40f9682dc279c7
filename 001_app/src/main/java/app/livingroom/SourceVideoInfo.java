package app.livingroom;

/**
 * What a sizer needs to know of the source video: its stored size, the rotation to show it upright,
 * and its bitrate in bits per second.
 */
public final class SourceVideoInfo {
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final int bitRate;

    public SourceVideoInfo(int width, int height, int rotationDegrees, int bitRate) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.bitRate = bitRate;
    }
}
