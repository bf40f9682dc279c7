/*
 * Gives each item of a NuxRecyclerView horizontal gaps that widen at both ends and swap sides in
 * right-to-left layouts. It also pads each item vertically so it sits centered in the list's
 * measured height, which NuxRecyclerView fixes in onMeasure.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingDecoration extends AbstractItemDecoration {
    public final NuxRecyclerView parentView;
    /**
     * Leading gap for every item except the first, which uses its own edge dimension.
     */
    private final int itemSpacing;

    public EdgeSpacingDecoration(NuxRecyclerView nuxRecyclerView, int i) {
        super();
        this.parentView = nuxRecyclerView;
        this.itemSpacing = i;
    }

    @Override // X.AbstractItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        super.getItemOffsets(rect, view, recyclerView, recyclerViewState);
        int adapterPosition = RecyclerView.A05(view);
        int dimensionPixelOffset = this.parentView.getResources().getDimensionPixelOffset(2132082694);
        int topOffset = recyclerView.getMeasuredHeight() - dimensionPixelOffset;
        int leadingOffset = this.itemSpacing;
        int trailingOffset = 0;
        // A one-item list takes only this branch, so its single item gets a leading edge but no
        // trailing one.
        if (adapterPosition == 0) {
            leadingOffset = this.parentView.getResources().getDimensionPixelSize(2132082725);
        } else if (adapterPosition == recyclerViewState.getItemCount() - 1) {
            // The owning view's flag chooses between two end-padding dimensions for the last item.
            if (this.parentView.trailingPaddingEnabled) {
                trailingOffset = this.parentView.getResources().getDimensionPixelOffset(2132082724);
            } else {
                trailingOffset = this.parentView.getResources().getDimensionPixelOffset(2132082689);
            }
        }
        // In right-to-left layouts the leading gap goes on the right and the trailing gap on the
        // left.
        rect.left = RtlUtil.isRtl(this.parentView.getContext()) ? trailingOffset : leadingOffset;
        rect.right = !RtlUtil.isRtl(this.parentView.getContext()) ? trailingOffset : leadingOffset;
        // Centers the item vertically within the measured height.
        rect.top = topOffset >> 1;
        // Example: a measured height of 301 and a dimension of 100 give topOffset 201, so top is
        // 100 and bottom is 101; bottom takes the odd pixel.
        rect.bottom = topOffset - rect.top;
    }
}
