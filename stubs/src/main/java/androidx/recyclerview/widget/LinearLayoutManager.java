// Stand-in for AndroidX's LinearLayoutManager: lines the items up one after another, across or down, and scrolls along that line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation;
    private final boolean reverseLayout;
    private int[] starts = new int[0];
    private int crossExtent;

    public LinearLayoutManager() {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    void layoutItems(RecyclerView parent, int width, int height, int widthSpec, int heightSpec) {
        boolean horizontal = orientation == HORIZONTAL;
        int count = getItemCount();
        starts = new int[count + 1];
        int position = 0;
        crossExtent = 0;
        Rect offsets = new Rect();
        for (int n = 0; n < count; n++) {
            int i = reverseLayout ? count - 1 - n : n;
            View child = holderFor(parent, i).itemView;
            parent.itemOffsets(offsets, child);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int crossSpec = horizontal
                    ? ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom() + offsets.top + offsets.bottom, params.height)
                    : ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight() + offsets.left + offsets.right, params.width);
            int mainSize = horizontal ? params.width : params.height;
            int mainSpec = mainSize >= 0 ? View.MeasureSpec.makeMeasureSpec(mainSize, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (horizontal) {
                child.measure(mainSpec, crossSpec);
            } else {
                child.measure(crossSpec, mainSpec);
            }
            starts[i] = position;
            int childMain = horizontal ? child.getMeasuredWidth() + offsets.left + offsets.right : child.getMeasuredHeight() + offsets.top + offsets.bottom;
            int childCross = horizontal ? child.getMeasuredHeight() + offsets.top + offsets.bottom : child.getMeasuredWidth() + offsets.left + offsets.right;
            int left = horizontal ? parent.getPaddingLeft() + position - offset + offsets.left : parent.getPaddingLeft() + offsets.left;
            int top = horizontal ? parent.getPaddingTop() + offsets.top : parent.getPaddingTop() + position - offset + offsets.top;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            position += childMain;
            crossExtent = Math.max(crossExtent, childCross);
        }
        starts[count] = position;
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(parent.getChildAt(i));
            if (holder == null || holder.position >= count) {
                parent.removeViewInLayout(parent.getChildAt(i));
            }
        }
        extent = position;
        viewport = horizontal ? width - parent.getPaddingLeft() - parent.getPaddingRight() : height - parent.getPaddingTop() - parent.getPaddingBottom();
        offset = Math.max(0, Math.min(offset, Math.max(0, extent - viewport)));
    }

    @Override
    int contentWidth(int available) {
        return orientation == HORIZONTAL ? extent : crossExtent;
    }

    @Override
    int contentHeight(int available) {
        return orientation == HORIZONTAL ? crossExtent : extent;
    }

    @Override
    int startOf(int position) {
        return position >= 0 && position < starts.length ? starts[position] : 0;
    }

    /** Moves the target item by as much as the scroller asks, telling the scroll listeners. */
    @Override
    public void startSmoothScroll(RecyclerView.SmoothScroller scroller) {
        int position = scroller.targetPosition;
        if (!(scroller instanceof LinearSmoothScroller) || recyclerView == null || position < 0 || position + 1 >= starts.length) {
            super.startSmoothScroll(scroller);
            return;
        }
        int dt = ((LinearSmoothScroller) scroller).calculateDtToFit(starts[position] - offset, starts[position + 1] - offset, 0, viewport, LinearSmoothScroller.SNAP_TO_ANY);
        recyclerView.scrollBy(-dt, -dt);
    }

    public void scrollToPositionWithOffset(int position, int offsetPx) {
        offset = Math.max(0, Math.min(startOf(position) - offsetPx, Math.max(0, extent - viewport)));
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public int findFirstCompletelyVisibleItemPosition() {
        for (int i = 0; i + 1 < starts.length; i++) {
            if (starts[i] >= offset && starts[i + 1] <= offset + viewport) {
                return i;
            }
        }
        return -1;
    }

    public int findLastCompletelyVisibleItemPosition() {
        int last = -1;
        for (int i = 0; i + 1 < starts.length; i++) {
            if (starts[i] >= offset && starts[i + 1] <= offset + viewport) {
                last = i;
            }
        }
        return last;
    }

    public int findFirstVisibleItemPosition() {
        for (int i = 0; i + 1 < starts.length; i++) {
            if (starts[i + 1] > offset) {
                return i;
            }
        }
        return -1;
    }

    public int findLastVisibleItemPosition() {
        int last = -1;
        for (int i = 0; i + 1 < starts.length; i++) {
            if (starts[i] < offset + viewport) {
                last = i;
            }
        }
        return last;
    }

    public int findLastVisibleIndex() {
        return findLastVisibleItemPosition();
    }
}
