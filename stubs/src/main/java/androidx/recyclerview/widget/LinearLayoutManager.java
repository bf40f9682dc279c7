// Stand-in for AndroidX's LinearLayoutManager: lines the items up one after another, across or down, and scrolls along that line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lines items up along one axis and scrolls along it, measuring and placing each item for the base
 * layout manager's slot-by-slot layout, with one item per slot, taken in reverse order when
 * reverseLayout is set.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation;
    private boolean reverseLayout;
    private boolean stackFromEnd;
    private int crossExtent;
    private boolean scrollEnabled = true;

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
        // Any value is accepted, and anything but HORIZONTAL lays out vertically, whereas the
        // library's setOrientation throws IllegalArgumentException for a value other than
        // HORIZONTAL or VERTICAL.
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    /** With stackFromEnd, a list shorter than the view sits at the view's end instead of its start. */
    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public boolean getStackFromEnd() {
        return stackFromEnd;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    /** Whether the user may scroll the list; one that may not stays where it is. */
    public void setEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    boolean canScroll(int direction) {
        return scrollEnabled && super.canScroll(direction);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    void prepare(RecyclerView parent, int width, int height, int widthSpec, int heightSpec) {
        crossExtent = 0;
    }

    @Override
    int slotOf(int position) {
        return reverseLayout ? getItemCount() - 1 - position : position;
    }

    @Override
    int firstInSlot(int slot) {
        return slotOf(slot);
    }

    @Override
    int lastInSlot(int slot, int count) {
        return slotOf(slot);
    }

    @Override
    int measureItem(RecyclerView parent, View child, int position, int widthSpec, int heightSpec) {
        boolean horizontal = orientation == HORIZONTAL;
        Rect offsets = new Rect();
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
        int childCross = horizontal ? child.getMeasuredHeight() + offsets.top + offsets.bottom : child.getMeasuredWidth() + offsets.left + offsets.right;
        crossExtent = Math.max(crossExtent, childCross);
        return horizontal ? child.getMeasuredWidth() + offsets.left + offsets.right : child.getMeasuredHeight() + offsets.top + offsets.bottom;
    }

    @Override
    void placeItem(RecyclerView parent, View child, int position, int start) {
        boolean horizontal = orientation == HORIZONTAL;
        if (stackFromEnd) {
            int viewport = horizontal ? parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() : parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
            start += Math.max(0, viewport - extent);
        }
        Rect offsets = new Rect();
        parent.itemOffsets(offsets, child);
        int left = horizontal ? parent.getPaddingLeft() + start + offsets.left : parent.getPaddingLeft() + offsets.left;
        int top = horizontal ? parent.getPaddingTop() + offsets.top : parent.getPaddingTop() + start + offsets.top;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    @Override
    int contentWidth(int available) {
        return orientation == HORIZONTAL ? extent : crossExtent;
    }

    @Override
    int contentHeight(int available) {
        return orientation == HORIZONTAL ? crossExtent : extent;
    }

    /** Moves the target item by as much as the scroller asks, telling the scroll listeners. */
    @Override
    public void startSmoothScroll(RecyclerView.SmoothScroller scroller) {
        int position = scroller.targetPosition;
        if (!(scroller instanceof LinearSmoothScroller) || recyclerView == null || position < 0 || position >= Math.min(getItemCount(), slotStarts.length - 1)) {
            super.startSmoothScroll(scroller);
            return;
        }
        // The list moves at once rather than animating over frames as in the library, and
        // SNAP_TO_ANY is used instead of asking the scroller for its snap preference.
        int dt = ((LinearSmoothScroller) scroller).calculateDtToFit(startOf(position) - offset, endOf(position) - offset, 0, viewport, LinearSmoothScroller.SNAP_TO_ANY);
        recyclerView.scrollBy(-dt, -dt);
    }

    public void scrollToPositionWithOffset(int position, int offsetPx) {
        scrollToPositionAt(position, offsetPx);
    }

    /** The direction toward the target from the first shown item: -1 before it, 1 after, along the scroll; null with nothing shown. */
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Direction is judged from the first visible item, whereas the library judges it from the
        // first child view it holds, which may lie partly or wholly out of view.
        int first = findFirstVisibleItemPosition();
        if (first < 0) {
            return null;
        }
        int direction = (targetPosition < first) != reverseLayout ? -1 : 1;
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    /** The first or last item, in layout order, that shows in the visible box (wholly, when completely); -1 when none does. */
    private int findVisible(boolean first, boolean completely) {
        int slots = Math.min(getItemCount(), slotStarts.length - 1);
        int found = -1;
        for (int slot = 0; slot < slots; slot++) {
            int start = slotStarts[slot];
            int end = slotStarts[slot + 1];
            boolean visible = completely ? start >= offset && end <= offset + viewport : first ? end > offset : start < offset + viewport;
            if (visible) {
                found = slot;
                if (first) {
                    break;
                }
            }
        }
        return found < 0 ? -1 : slotOf(found);
    }

    public int findLastVisibleIndex() {
        return findLastVisibleItemPosition();
    }

    /** The anchor the list keeps across state saves, in the library's parcel order. */
    public static class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        int mAnchorPosition;
        int mAnchorOffset;
        boolean mAnchorLayoutFromEnd;

        public SavedState() {
        }

        public SavedState(Parcel in) {
            mAnchorPosition = in.readInt();
            mAnchorOffset = in.readInt();
            mAnchorLayoutFromEnd = in.readInt() == 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mAnchorPosition);
            dest.writeInt(mAnchorOffset);
            dest.writeInt(mAnchorLayoutFromEnd ? 1 : 0);
        }
    }
}
