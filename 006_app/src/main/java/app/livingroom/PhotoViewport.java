/*
 * Plain mutable holder for a viewing angle, a scroll offset, padding and view size, with no
 * behavior of its own.
 */
package app.livingroom;

public final class PhotoViewport {
    public float pitch;
    public float yaw;
    public int scrollOffset;
    public int paddingLeft;
    public int paddingTop;
    public int viewWidth;
    public int viewHeight;
}
