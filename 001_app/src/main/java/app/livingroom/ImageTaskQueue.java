package app.livingroom;

/**
 * A width and height in pixels, of a camera preview, photo or video.
 */
public final class ImageTaskQueue {
    public final int width;
    public final int height;

    public ImageTaskQueue(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageTaskQueue && ((ImageTaskQueue) other).width == this.width && ((ImageTaskQueue) other).height == this.height;
    }

    @Override
    public int hashCode() {
        return this.width * 31 + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
