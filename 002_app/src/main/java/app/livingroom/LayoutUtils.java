/*
 * Static helpers that resize a drawable in place and give a view exact bounds, skipping measure or
 * layout when the view already matches.
 */
package app.livingroom;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class LayoutUtils {

    public static void resizeDrawable(final Drawable drawable, final int i, final int i2) {
        final Rect bounds = drawable.getBounds();
        final int i3 = bounds.left;
        final int i4 = bounds.top;
        // Keeps the drawable's left and top corner and sets width i and height i2; for example,
        // bounds starting at (10, 20) with i 5 and i2 8 become (10, 20, 15, 28).
        drawable.setBounds(i3, i4, i3 + i, i4 + i2);
        // Reaction mount content is also told the new size, so its own state matches the new
        // bounds.
        if (((Object) drawable) instanceof ReactionMountContent) {
            ((ReactionMountContent) (Object) drawable).setSize(i, i2);
        }
    }

    /**
     * Measures and lays out the view, skipping either step when nothing changed unless forced.
     */
    public static void layoutView(final View view, int left, int top, int right, int bottom, final boolean force) {
        final int width = right - left;
        final int height = bottom - top;
        // Measuring with EXACTLY specs makes the measured size equal to the target rectangle.
        if (force || view.getMeasuredHeight() != height || view.getMeasuredWidth() != width) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        }
        if (force || view.getLeft() != left || view.getTop() != top || view.getRight() != right || view.getBottom() != bottom) {
            view.layout(left, top, right, bottom);
        }
    }

}
