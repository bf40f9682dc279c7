/*
 * Sets a recycler view's column count, reusing its grid layout manager when it has one and
 * otherwise replacing whatever manager it has with a new grid.
 */
package app.livingroom;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a picker's grid out in the given number of columns.
 */
public final class RecyclerViewColumns {
    public static void setColumnCount(RecyclerView recyclerView, int columnCount) {
        // A zero or negative count leaves the layout untouched.
        if (columnCount <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanCount(columnCount);
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columnCount));
        }
    }
}
