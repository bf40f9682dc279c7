package app.livingroom;

/**
 * The size a video is laid out at: its width and height, and the width and height of its frame
 * when shown inline.
 */
public final class VideoDimensions {
    public final int videoWidth;
    public final int videoHeight;
    public final int frameWidth;
    public final int frameHeight;
    public final int minHeight;

    public VideoDimensions(int videoWidth, int videoHeight, int frameWidth, int frameHeight, int minHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.minHeight = minHeight;
    }
}
