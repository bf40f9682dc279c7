package app.livingroom;

/**
 * The part of the avatar image to show, as fractions of the image's width and height: top-left
 * corner (left, top) and bottom-right corner (right, bottom).
 */
public final class ImageConfigSource {
    /** No crop given: the whole image. */
    public static final ImageConfigSource EMPTY = new ImageConfigSource(0.0f, 0.0f, 1.0f, 1.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ImageConfigSource(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
