package app.livingroom;

/**
 * An immutable rectangle given by four edges. No ordering between the edges is checked.
 */
public final class ViewBounds {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public ViewBounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
