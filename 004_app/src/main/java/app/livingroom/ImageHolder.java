package app.livingroom;

/**
 * The picture slot of a suggestion row.
 */
public final class ImageHolder {
    public final ImageBuilder image;

    public ImageHolder(ImageBuilder image) {
        this.image = image;
    }
}
