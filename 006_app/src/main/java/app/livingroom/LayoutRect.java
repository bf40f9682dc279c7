/*
 * One cell of a collage layout, placed at x, y with a width and height in grid units;
 * IntDimensions exposes only the size, so position is read from the public fields.
 */
package app.livingroom;

public final class LayoutRect implements IntDimensions {
    public final int width;
    public final int height;
    public final int x;
    public final int y;

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    public LayoutRect(int i, int i2, int i3, int i4) {
        this.x = i;
        this.y = i2;
        this.width = i3;
        this.height = i4;
    }
}
