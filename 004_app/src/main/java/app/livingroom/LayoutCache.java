package app.livingroom;

/**
 * A measured width and height kept for later use: the same record as MeasureOutput, which a
 * measure pass fills, or made straight from a known size.
 */
public class LayoutCache extends MeasureOutput {
    public LayoutCache() {
    }

    public LayoutCache(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
