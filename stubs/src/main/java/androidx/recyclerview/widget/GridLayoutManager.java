// Stand-in for AndroidX's GridLayoutManager: lays the items out in rows of spanCount equal columns and scrolls down the rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private int spanCount;
    private int[] rowStarts = new int[0];
    private int contentWidth;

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

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    void layoutItems(RecyclerView parent, int width, int height, int widthSpec, int heightSpec) {
        int count = getItemCount();
        int rows = (count + spanCount - 1) / spanCount;
        rowStarts = new int[rows + 1];
        int inner = Math.max(0, width - parent.getPaddingLeft() - parent.getPaddingRight());
        int cellWidth = inner / spanCount;
        contentWidth = inner;
        int position = 0;
        Rect offsets = new Rect();
        for (int row = 0; row < rows; row++) {
            rowStarts[row] = position;
            int rowHeight = 0;
            for (int column = 0; column < spanCount; column++) {
                int i = row * spanCount + column;
                if (i >= count) {
                    break;
                }
                View child = holderFor(parent, i).itemView;
                parent.itemOffsets(offsets, child);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                int childWidth = Math.max(0, cellWidth - offsets.left - offsets.right);
                int heightMeasure = params.height >= 0 ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                child.measure(View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY), heightMeasure);
                int left = parent.getPaddingLeft() + column * cellWidth + offsets.left;
                int top = parent.getPaddingTop() + position - offset + offsets.top;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + offsets.top + offsets.bottom);
            }
            position += rowHeight;
        }
        rowStarts[rows] = position;
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(parent.getChildAt(i));
            if (holder == null || holder.position >= count) {
                parent.removeViewInLayout(parent.getChildAt(i));
            }
        }
        extent = position;
        viewport = height - parent.getPaddingTop() - parent.getPaddingBottom();
        offset = Math.max(0, Math.min(offset, Math.max(0, extent - viewport)));
    }

    @Override
    int contentWidth(int available) {
        return contentWidth;
    }

    @Override
    int contentHeight(int available) {
        return extent;
    }

    @Override
    int startOf(int position) {
        int row = position / spanCount;
        return position >= 0 && row < rowStarts.length ? rowStarts[row] : 0;
    }
}
