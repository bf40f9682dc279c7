/*
 * Spaces a grid whose first adapter item gets no offsets. Items from the second row on get a top
 * gap, and each row's horizontal gap is split so the outer edges get none.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailGridDecoration extends AbstractItemDecoration {
    private final ResourceProvider resourceProvider;

    public ThumbnailGridDecoration(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        // Both dimensions are read from resources on every call.
        int dimensionPixelSize = this.resourceProvider.resources.getDimensionPixelSize(2132082734);
        int dimensionPixelSize2 = this.resourceProvider.resources.getDimensionPixelSize(2132082706);
        // The first adapter position is excluded from the grid spacing
        int position = RecyclerView.A04(view) - 1;
        if (position >= 0) {
            // The layout manager must be a GridLayoutManager, or the cast throws.
            int i = ((GridLayoutManager) recyclerView.mLayout).getSpanCount();
            // With 3 spans, shifted indexes 0 to 2 form the first row and get no top gap.
            if (position / i >= 1) {
                rect.top = dimensionPixelSize;
            }
            position %= i;
            // With a gap of 12 and 3 spans, columns 0, 1 and 2 get left/right offsets of 0/8, 4/4
            // and 8/0, so each gap between neighbours is 12.
            rect.left = (position * dimensionPixelSize2) / i;
            rect.right = dimensionPixelSize2 - (((position + 1) * dimensionPixelSize2) / i);
        }
    }
}
