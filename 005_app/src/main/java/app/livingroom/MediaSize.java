package app.livingroom;

/**
 * A video's size and the box it is shown in, in pixels. A zero height gives an infinite or NaN
 * aspect ratio.
 */
public class MediaSize {
    public final int width;
    public final int height;
    public final int displayWidth;
    public final int displayHeight;
    public final int maxHeight;
    public final float aspectRatio;

    public MediaSize(int width, int height, int displayWidth, int displayHeight, int maxHeight) {
        this.width = width;
        this.height = height;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.maxHeight = maxHeight;
        this.aspectRatio = (float) width / height;
    }
}
