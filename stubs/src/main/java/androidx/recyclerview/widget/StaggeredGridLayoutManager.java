// Stand-in for AndroidX's StaggeredGridLayoutManager: lays the items out down spanCount equal lanes, each item into the shortest lane, and scrolls down the lanes.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int spanCount;
    public final Span[] spans;
    /**
     * Never read by this stub's layout, which always fills the lanes from the top; in AndroidX,
     * reverse layout fills them from the end.
     */
    public boolean reverseLayout;
    private int[] itemStarts = new int[0];
    private int[] itemLanes = new int[0];
    private int contentWidth;
    private int laneWidth;

    /**
     * The orientation argument is ignored in this stub, which always stacks items down vertical
     * lanes, unlike AndroidX, where HORIZONTAL gives lanes as rows that scroll sideways.
     */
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

    /**
     * Always false in this stub, even for HORIZONTAL; AndroidX returns true when the orientation
     * is horizontal.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    /**
     * Places every item down the lanes, by its measured height or the average one; binds only the items that show
     * (and measures those before them whose height is not known), from the scroll position or the pending item on.
     */
    @Override
    void layoutItems(RecyclerView parent, int width, int height, int widthSpec, int heightSpec) {
        int count = getItemCount();
        prepare(parent, width, height, widthSpec, heightSpec);
        viewport = height - parent.getPaddingTop() - parent.getPaddingBottom();
        boolean all = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED || viewport <= 0;
        int target = -1;
        if (pendingPosition >= 0 && count > 0) {
            target = Math.min(pendingPosition, count - 1);
            pendingPosition = -1;
        }
        if (slotSizes.length != count) {
            slotSizes = new int[count];
            Arrays.fill(slotSizes, -1);
        }
        itemStarts = new int[count];
        itemLanes = new int[count];
        beginLayout(parent);
        for (int pass = 0; ; pass++) {
            int placedOffset = offset;
            placeAll(parent, count, all, target, widthSpec, heightSpec);
            offset = Math.max(0, Math.min(offset, Math.max(0, extent - viewport)));
            if (all || target < 0 && offset == placedOffset || pass == 2) {
                break;
            }
            target = -1;
            restartLayout();
        }
        for (Span span : spans) {
            span.views.clear();
        }
        for (RecyclerView.ViewHolder holder : laidHolders()) {
            placeItem(parent, holder.itemView, holder.position, itemStarts[holder.position] - offset);
            spans[itemLanes[holder.position]].views.add(holder.itemView);
        }
        endLayout(parent);
    }

    private void placeAll(RecyclerView parent, int count, boolean all, int target, int widthSpec, int heightSpec) {
        long sum = 0;
        int known = 0;
        for (int size : slotSizes) {
            if (size >= 0) {
                sum += size;
                known++;
            }
        }
        int estimate = known == 0 ? 0 : (int) (sum / known);
        int[] laneEnds = new int[spanCount];
        boolean resolved = target < 0;
        // Every item takes a single lane here, since this stub never checks for full-span layout
        // params; in AndroidX, a full-span item covers all lanes.
        for (int i = 0; i < count; i++) {
            int lane = 0;
            for (int l = 1; l < spanCount; l++) {
                if (laneEnds[l] < laneEnds[lane]) {
                    lane = l;
                }
            }
            int start = laneEnds[lane];
            itemStarts[i] = start;
            itemLanes[i] = lane;
            if (i == target) {
                offset = start - pendingOffset;
                resolved = true;
            }
            int size = slotSizes[i];
            boolean near = resolved && start < offset + viewport;
            if (all || size < 0 && (near || !resolved) || near && start + size > offset) {
                View child = holderFor(parent, i).itemView;
                size = measureItem(parent, child, i, widthSpec, heightSpec);
                slotSizes[i] = size;
                if (!all && !(near && start + size > offset)) {
                    drop(parent, i);
                }
            }
            laneEnds[lane] += size >= 0 ? size : estimate;
        }
        int longest = 0;
        for (int end : laneEnds) {
            longest = Math.max(longest, end);
        }
        extent = longest;
    }

    @Override
    void prepare(RecyclerView parent, int width, int height, int widthSpec, int heightSpec) {
        contentWidth = Math.max(0, width - parent.getPaddingLeft() - parent.getPaddingRight());
        laneWidth = contentWidth / spanCount;
    }

    @Override
    int measureItem(RecyclerView parent, View child, int position, int widthSpec, int heightSpec) {
        Rect offsets = new Rect();
        parent.itemOffsets(offsets, child);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        int childWidth = Math.max(0, laneWidth - offsets.left - offsets.right);
        int heightMeasure = params.height >= 0 ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY), heightMeasure);
        return child.getMeasuredHeight() + offsets.top + offsets.bottom;
    }

    @Override
    void placeItem(RecyclerView parent, View child, int position, int start) {
        Rect offsets = new Rect();
        parent.itemOffsets(offsets, child);
        int left = parent.getPaddingLeft() + itemLanes[position] * laneWidth + offsets.left;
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

    /** Holds the items that span every lane. */
    public static class LazySpanLookup {
        /** An item spanning all lanes, with the gap it leaves in each lane, in the library's parcel order. */
        public static class FullSpanItem implements Parcelable {
            public static final Parcelable.Creator<FullSpanItem> CREATOR = new Parcelable.Creator<FullSpanItem>() {
                @Override
                public FullSpanItem createFromParcel(Parcel in) {
                    return new FullSpanItem(in);
                }

                @Override
                public FullSpanItem[] newArray(int size) {
                    return new FullSpanItem[size];
                }
            };

            int mPosition;
            int mGapDir;
            int[] mGapPerSpan;
            boolean mHasUnwantedGapAfter;

            public FullSpanItem() {
            }

            public FullSpanItem(Parcel in) {
                mPosition = in.readInt();
                mGapDir = in.readInt();
                mHasUnwantedGapAfter = in.readInt() == 1;
                int spanCount = in.readInt();
                if (spanCount > 0) {
                    mGapPerSpan = new int[spanCount];
                    in.readIntArray(mGapPerSpan);
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(mPosition);
                dest.writeInt(mGapDir);
                dest.writeInt(mHasUnwantedGapAfter ? 1 : 0);
                if (mGapPerSpan != null && mGapPerSpan.length > 0) {
                    dest.writeInt(mGapPerSpan.length);
                    dest.writeIntArray(mGapPerSpan);
                } else {
                    dest.writeInt(0);
                }
            }
        }
    }

    /** The anchor, lane offsets and full-span items kept across state saves, in the library's parcel order. */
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
        int mVisibleAnchorPosition;
        int mSpanOffsetsSize;
        int[] mSpanOffsets;
        int mSpanLookupSize;
        int[] mSpanLookup;
        List<LazySpanLookup.FullSpanItem> mFullSpanItems;
        boolean mReverseLayout;
        boolean mAnchorLayoutFromEnd;
        boolean mLastLayoutRTL;

        public SavedState() {
        }

        @SuppressWarnings("unchecked")
        public SavedState(Parcel in) {
            mAnchorPosition = in.readInt();
            mVisibleAnchorPosition = in.readInt();
            mSpanOffsetsSize = in.readInt();
            if (mSpanOffsetsSize > 0) {
                mSpanOffsets = new int[mSpanOffsetsSize];
                in.readIntArray(mSpanOffsets);
            }
            mSpanLookupSize = in.readInt();
            if (mSpanLookupSize > 0) {
                mSpanLookup = new int[mSpanLookupSize];
                in.readIntArray(mSpanLookup);
            }
            mReverseLayout = in.readInt() == 1;
            mAnchorLayoutFromEnd = in.readInt() == 1;
            mLastLayoutRTL = in.readInt() == 1;
            mFullSpanItems = in.readArrayList(LazySpanLookup.FullSpanItem.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mAnchorPosition);
            dest.writeInt(mVisibleAnchorPosition);
            dest.writeInt(mSpanOffsetsSize);
            if (mSpanOffsetsSize > 0) {
                dest.writeIntArray(mSpanOffsets);
            }
            dest.writeInt(mSpanLookupSize);
            if (mSpanLookupSize > 0) {
                dest.writeIntArray(mSpanLookup);
            }
            dest.writeInt(mReverseLayout ? 1 : 0);
            dest.writeInt(mAnchorLayoutFromEnd ? 1 : 0);
            dest.writeInt(mLastLayoutRTL ? 1 : 0);
            dest.writeList(mFullSpanItems);
        }
    }
}
