package app.livingroom;

import android.graphics.Rect;
import android.view.View;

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

    /** Whether the point, in the coordinates of view's parent, falls inside view's hit rectangle. */
    public static boolean contains(View view, int x, int y) {
        Rect bounds = new Rect();
        view.getHitRect(bounds);
        return bounds.contains(x, y);
    }
}
