// Stand-in for AndroidX's GridLayoutManager: lays the items out in rows of spanCount equal columns and scrolls down the rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items in rows of spanCount equal-width cells that scroll only downward; unlike the
 * library's class, which extends LinearLayoutManager, this one extends the bare layout manager
 * directly.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    private int spanCount;
    private int contentWidth;
    private int cellWidth;

    public GridLayoutManager(Context context, int spanCount) {
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    /**
     * Always false here, whereas the library's grid scrolls across when its orientation is
     * horizontal.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    void prepare(RecyclerView parent, int width, int height, int widthSpec, int heightSpec) {
        contentWidth = Math.max(0, width - parent.getPaddingLeft() - parent.getPaddingRight());
        cellWidth = contentWidth / spanCount;
    }

    @Override
    int slotCount(int count) {
        return (count + spanCount - 1) / spanCount;
    }

    @Override
    int slotOf(int position) {
        return position / spanCount;
    }

    @Override
    int firstInSlot(int slot) {
        return slot * spanCount;
    }

    @Override
    int lastInSlot(int slot, int count) {
        return Math.min(count, (slot + 1) * spanCount) - 1;
    }

    @Override
    int measureItem(RecyclerView parent, View child, int position, int widthSpec, int heightSpec) {
        Rect offsets = new Rect();
        parent.itemOffsets(offsets, child);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        int childWidth = Math.max(0, cellWidth - offsets.left - offsets.right);
        int heightMeasure = params.height >= 0 ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY), heightMeasure);
        return child.getMeasuredHeight() + offsets.top + offsets.bottom;
    }

    @Override
    void placeItem(RecyclerView parent, View child, int position, int start) {
        Rect offsets = new Rect();
        parent.itemOffsets(offsets, child);
        int left = parent.getPaddingLeft() + position % spanCount * cellWidth + offsets.left;
        int top = parent.getPaddingTop() + start + offsets.top;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    @Override
    int contentWidth(int available) {
        return contentWidth;
    }

    @Override
    int contentHeight(int available) {
        return extent;
    }
}
