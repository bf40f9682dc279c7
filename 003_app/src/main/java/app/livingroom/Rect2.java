/*
 * Mutable int rectangle; the constructor takes left, top, right and bottom in that order.
 */
package app.livingroom;

public final class Rect2 {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public Rect2(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }
}
