package app.livingroom;

/** The width and height, in pixels, an ad image is cropped to. */
public final class AdImageCropSize {
    public final int width;
    public final int height;

    public AdImageCropSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
