package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid's tiles 3dp apart: every tile gets half the gap on each side. Without
 * includeEdge the tiles at the grid's edge get only that half on their outer side, and the
 * grid's own padding is expected to make up the rest; with it every side gets the whole gap.
 */
public final class GridItemDecoration extends AbstractItemDecoration {
    private final int inset;

    public GridItemDecoration(Context context, boolean includeEdge) {
        int gap = DimensionUtil2.dpToPx(context, 3.0F);
        this.inset = includeEdge ? gap : gap >> 1;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.set(inset, inset, inset, inset);
    }
}
