/*
 * A target size for image decoding, plus a maximum bitmap size and a round-up fraction.
 */
package app.livingroom;

/** The size, in pixels, an image is decoded down to. */
public final class ResizeSpec {
    public final int width;
    public final int height;
    public final float maxBitmapSize;
    public final float roundUpFraction;

    public ResizeSpec(int width, int height) {
        // The two-argument form uses 2048 as the maximum bitmap size and 0.6666667 as the round-up
        // fraction.
        this(width, height, 2048.0f, 0.6666667f);
    }

    public ResizeSpec(int width, int height, float maxBitmapSize, float roundUpFraction) {
        this.width = width;
        this.height = height;
        this.maxBitmapSize = maxBitmapSize;
        this.roundUpFraction = roundUpFraction;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResizeSpec)) {
            return false;
        }
        ResizeSpec spec = (ResizeSpec) other;
        // Only width and height count, so specs that differ only in maxBitmapSize or
        // roundUpFraction are equal.
        return this.width == spec.width && this.height == spec.height;
    }

    @Override
    public int hashCode() {
        // Example: 100 by 50 hashes to 31 * 100 + 50 = 3150, and toString gives "100x50".
        return 31 * this.width + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
