/*
 * Holds an unchanging width and height; the constructor takes width first, so new FixedSize(4, 3)
 * is 4 wide and 3 tall.
 */
package app.livingroom;

public final class FixedSize implements IntDimensions {
    public final int height;
    public final int width;

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    public FixedSize(int i, int i2) {
        this.width = i;
        this.height = i2;
    }
}
