package app.livingroom;

/** The width and height, in pixels, an ad image is cropped to. */
public final class ImageDimensions2 {
    public final int width;
    public final int height;

    public ImageDimensions2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
