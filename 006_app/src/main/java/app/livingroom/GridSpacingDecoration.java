/*
 * Spaces list items along one axis. Each item gets a leading gap of spacing, except the first,
 * which gets edgeSpacing; only the last item gets a trailing gap, also of edgeSpacing. Orientation
 * picks top and bottom or left and right, and reverse swaps the two.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends AbstractItemDecoration {
    private final int edgeSpacing;
    private final boolean reverse;
    private final int orientation;
    private final int spacing;

    public GridSpacingDecoration(int i, int i2, boolean z, int i3) {
        this.spacing = i;
        this.edgeSpacing = i2;
        this.reverse = z;
        this.orientation = i3;
    }

    @Override // X.AbstractItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        super.getItemOffsets(rect, view, recyclerView, recyclerViewState);
        int adapterPosition = RecyclerView.A05(view);
        // Example with spacing 8, edgeSpacing 16 and three items: positions 0, 1 and 2 get leading
        // 16, 8, 8 and trailing 0, 0, 16. A single item gets 16 on both sides.
        int leftOffset = this.spacing;
        if (adapterPosition == 0) {
            leftOffset = this.edgeSpacing;
        }
        int rightOffset = 0;
        if (adapterPosition == recyclerViewState.getItemCount() - 1) {
            rightOffset = this.edgeSpacing;
        }
        // With orientation 1 only top and bottom are set; left and right keep what the superclass
        // call gave them.
        if (this.orientation == 1) {
            rect.top = this.reverse ? rightOffset : leftOffset;
            if (!this.reverse) {
                leftOffset = rightOffset;
            }
            rect.bottom = leftOffset;
            return;
        }
        rect.left = this.reverse ? rightOffset : leftOffset;
        if (this.reverse) {
            rightOffset = leftOffset;
        }
        rect.right = rightOffset;
    }
}
