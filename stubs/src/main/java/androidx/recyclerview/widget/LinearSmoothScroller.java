// Stand-in for AndroidX's LinearSmoothScroller: scrolls a list until its target item fits the visible box.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_ANY = 0;

    public LinearSmoothScroller(Context context) {
    }

    /** How far to move the item view across so that it fits its list's visible box, within the padding. */
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        View parent = (View) view.getParent();
        if (parent == null) {
            return 0;
        }
        return calculateDtToFit(view.getLeft(), view.getRight(), parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), snapPreference);
    }

    /** How far to move a view spanning viewStart..viewEnd so that it fits boxStart..boxEnd; 0 when it already does. */
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        if (viewStart >= boxStart && viewEnd <= boxEnd) {
            return 0;
        }
        int toStart = boxStart - viewStart;
        int toEnd = boxEnd - viewEnd;
        return Math.abs(toStart) < Math.abs(toEnd) || viewEnd - viewStart > boxEnd - boxStart ? toStart : toEnd;
    }
}
