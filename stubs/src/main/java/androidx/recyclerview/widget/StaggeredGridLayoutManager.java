// Stand-in for AndroidX's StaggeredGridLayoutManager: lays the items out down spanCount equal lanes, each item into the shortest lane, and scrolls down the lanes.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int spanCount;
    public final Span[] spans;
    public boolean reverseLayout;
    private int[] itemStarts = new int[0];
    private int contentWidth;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
        this.spans = new Span[spanCount];
        for (int i = 0; i < spanCount; i++) {
            this.spans[i] = new Span(this);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    void layoutItems(RecyclerView parent, int width, int height, int widthSpec, int heightSpec) {
        int count = getItemCount();
        itemStarts = new int[count];
        int inner = Math.max(0, width - parent.getPaddingLeft() - parent.getPaddingRight());
        int laneWidth = inner / spanCount;
        contentWidth = inner;
        int[] laneEnds = new int[spanCount];
        for (Span span : spans) {
            span.views.clear();
        }
        Rect offsets = new Rect();
        for (int i = 0; i < count; i++) {
            int lane = 0;
            for (int l = 1; l < spanCount; l++) {
                if (laneEnds[l] < laneEnds[lane]) {
                    lane = l;
                }
            }
            View child = holderFor(parent, i).itemView;
            parent.itemOffsets(offsets, child);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int childWidth = Math.max(0, laneWidth - offsets.left - offsets.right);
            int heightMeasure = params.height >= 0 ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            child.measure(View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY), heightMeasure);
            itemStarts[i] = laneEnds[lane];
            int left = parent.getPaddingLeft() + lane * laneWidth + offsets.left;
            int top = parent.getPaddingTop() + laneEnds[lane] - offset + offsets.top;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            laneEnds[lane] += child.getMeasuredHeight() + offsets.top + offsets.bottom;
            spans[lane].views.add(child);
        }
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(parent.getChildAt(i));
            if (holder == null || holder.position >= count) {
                parent.removeViewInLayout(parent.getChildAt(i));
            }
        }
        int longest = 0;
        for (int end : laneEnds) {
            longest = Math.max(longest, end);
        }
        extent = longest;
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
        return position >= 0 && position < itemStarts.length ? itemStarts[position] : 0;
    }

    /** One lane of the grid: the item views laid out in it, top to bottom. */
    public static final class Span {
        public final StaggeredGridLayoutManager manager;
        public final List<View> views = new ArrayList<>();

        Span(StaggeredGridLayoutManager manager) {
            this.manager = manager;
        }

        /**
         * The adapter position of the first view, walking from index from towards to (exclusive),
         * that shows inside the list (wholly, when completelyVisible); -1 when none does.
         */
        public static int findPosition(Span span, int from, int to, boolean completelyVisible) {
            RecyclerView parent = span.manager.recyclerView;
            if (parent == null) {
                return -1;
            }
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            int step = to > from ? 1 : -1;
            for (int i = from; i != to; i += step) {
                View view = span.views.get(i);
                boolean visible = completelyVisible ? view.getTop() >= top && view.getBottom() <= bottom : view.getBottom() > top && view.getTop() < bottom;
                if (visible) {
                    return RecyclerView.A04(view);
                }
            }
            return -1;
        }
    }
}
