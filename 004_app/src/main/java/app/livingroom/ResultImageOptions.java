package app.livingroom;

/**
 * The size and rounding options the images of a result view are drawn with; null until set.
 */
public final class ResultImageOptions {
    public ImageSizeOptions options;

    public void setOptions(ImageSizeOptions options) {
        this.options = options;
    }
}
