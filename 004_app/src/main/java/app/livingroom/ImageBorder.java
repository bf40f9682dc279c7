package app.livingroom;

/** A border drawn around an image: its colour, its width and the gap between it and the image, in pixels. */
public final class ImageBorder {
    public final int color;
    public final float width;
    public final float padding;

    public ImageBorder(int color, float width, float padding) {
        this.color = color;
        this.width = width;
        this.padding = padding;
    }
}
