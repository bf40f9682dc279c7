/*
 * A width and height pair compared by value, so two equal sizes match as map keys.
 */
package app.livingroom;

/**
 * A width and height in pixels, of an image.
 */
public final class ImageDimensions {
    public final int width;
    public final int height;

    public ImageDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageDimensions && ((ImageDimensions) other).width == this.width && ((ImageDimensions) other).height == this.height;
    }

    @Override
    public int hashCode() {
        // Example: 100x200 hashes to 100*31+200 = 3300, and equal sizes always hash alike.
        return this.width * 31 + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
