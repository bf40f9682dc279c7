package app.livingroom;

/** The size, in pixels, an image is decoded down to. */
public final class ResizeSpec {
    public final int width;
    public final int height;

    public ResizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResizeSpec)) {
            return false;
        }
        ResizeSpec spec = (ResizeSpec) other;
        return this.width == spec.width && this.height == spec.height;
    }

    @Override
    public int hashCode() {
        return 31 * this.width + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
