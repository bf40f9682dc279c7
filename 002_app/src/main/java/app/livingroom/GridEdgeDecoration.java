/*
 * Gives each grid cell offsets so the outer columns get the full spacing at the edges and every
 * gap between columns also adds up to the spacing. All items get a bottom gap, and the first row
 * optionally gets a top gap.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class GridEdgeDecoration extends AbstractItemDecoration {
    private final int spacing;
    private final boolean includeTopEdge;

    public GridEdgeDecoration(int i, boolean z) {
        this.spacing = i;
        this.includeTopEdge = z;
    }

    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        int i = -1;
        RecyclerView.LayoutManager accessibilityBase = recyclerView.mLayout;
        if (accessibilityBase instanceof GridLayoutManager) {
            i = ((GridLayoutManager) accessibilityBase).getSpanCount();
        } else if (accessibilityBase instanceof StaggeredGridLayoutManager) {
            i = ((StaggeredGridLayoutManager) accessibilityBase).spanCount;
        }
        // The span count stays -1 for any other layout manager, which leaves the rect untouched.
        if (i >= 1) {
            int position = RecyclerView.A04(view);
            int i2 = position % i;
            int i3 = this.spacing;
            // With spacing 12 and 3 spans, columns 0, 1 and 2 get left/right offsets of 12/4, 8/8
            // and 4/12, so each shared gap is 4+8=12.
            rect.left = i3 - ((i2 * i3) / i);
            rect.right = ((i2 + 1) * i3) / i;
            if (this.includeTopEdge && position < i) {
                rect.top = i3;
            }
            rect.bottom = i3;
        }
    }
}
