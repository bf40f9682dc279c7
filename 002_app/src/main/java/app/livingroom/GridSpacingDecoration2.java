/*
 * Puts a left offset only before each item. The item at index 0 gets firstItemSpacing and every
 * other item gets spacing, so in a horizontal list these become the leading gap and the gaps
 * between items.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration2 extends AbstractItemDecoration {
    public final int firstItemSpacing;
    public final int spacing;

    public GridSpacingDecoration2(int i, int i2) {
        this.spacing = i;
        this.firstItemSpacing = i2;
    }

    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        if (RecyclerView.A04(view) != 0) {
            rect.set(this.spacing, 0, 0, 0);
        } else {
            rect.set(this.firstItemSpacing, 0, 0, 0);
        }
    }
}
