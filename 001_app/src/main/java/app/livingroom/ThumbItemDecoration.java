package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the bars of the music trim strip a bar's width apart, and lets the first start and the
 * last end at the edges of the centred trim window.
 */
public final class ThumbItemDecoration extends RecyclerView.ItemDecoration {
    public final int edgeOffsetPx;
    public final int spacingPx;

    public ThumbItemDecoration(int edgeOffsetPx, int spacingPx) {
        this.edgeOffsetPx = edgeOffsetPx;
        this.spacingPx = spacingPx;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.left = position == 0 ? this.edgeOffsetPx : 0;
        outRect.right = position == count - 1 ? this.edgeOffsetPx : this.spacingPx;
    }
}
