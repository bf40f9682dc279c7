// Stand-in for AndroidX's RecyclerView: a scrolling list whose layout manager places the adapter's item views and whose listeners hear the scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class RecyclerView extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public LayoutManager mLayout;
    public Adapter mAdapter;
    public Adapter A0J;
    public final List<OnScrollListener> A0R = new ArrayList<>();
    public final List<ItemDecoration> A0z = new ArrayList<>();
    /** True while layout is suppressed; no scroll is started then. */
    public boolean A0U;
    boolean inLayout;
    private OnScrollListener scrollListener;
    private final State state = new State();
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastX;
    private float lastY;
    private final List<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    // The item touch listeners under the name some callers add to directly.
    public final List<OnItemTouchListener> A10 = itemTouchListeners;
    private OnItemTouchListener activeItemTouchListener;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.recyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.recyclerView = null;
        }
        mAdapter = adapter;
        A0J = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        removeAllViews();
        if (mLayout != null) {
            mLayout.holders.clear();
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemAnimator(Object animator) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        A0z.add(decoration);
        requestLayout();
    }

    public void A0x(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void A0y(ItemDecoration decoration) {
        A0z.remove(decoration);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        A0R.add(listener);
    }

    public void A10(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void A11(OnScrollListener listener) {
        A0R.remove(listener);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void scrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.scrollToPosition(position);
        }
    }

    public void A0l(int position) {
        scrollToPosition(position);
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.smoothScrollToPosition(this, state, position);
        }
    }

    public void A0m(int position) {
        smoothScrollToPosition(position);
    }

    public void A19(int dx, int dy) {
        scrollBy(dx, dy);
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public void scrollBy(int dx, int dy) {
        if (mLayout == null) {
            return;
        }
        int moved = mLayout.scrollBy(mLayout.canScrollHorizontally() ? dx : dy);
        if (moved != 0) {
            int movedX = mLayout.canScrollHorizontally() ? moved : 0;
            int movedY = mLayout.canScrollHorizontally() ? 0 : moved;
            requestLayout();
            invalidate();
            onScrolled(movedX, movedY);
        }
    }

    private void onScrolled(int dx, int dy) {
        if (scrollListener != null) {
            scrollListener.onScrolled(this, dx, dy);
        }
        for (OnScrollListener listener : new ArrayList<>(A0R)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    private void setScrollState(int newState) {
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(this, newState);
        }
        for (OnScrollListener listener : new ArrayList<>(A0R)) {
            listener.onScrollStateChanged(this, newState);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mLayout != null && !mLayout.canScrollHorizontally() && mLayout.canScroll(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mLayout != null && mLayout.canScrollHorizontally() && mLayout.canScroll(direction);
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mLayout == null || mLayout.canScrollHorizontally() ? 0 : mLayout.offset;
    }

    /** The listener sees every touch before the list and its rows; once it intercepts, it gets the rest of the gesture. */
    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : new ArrayList<>(itemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, event)) {
                activeItemTouchListener = listener;
                return true;
            }
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mLayout != null) {
            float moved = mLayout.canScrollHorizontally() ? event.getX() - lastX : event.getY() - lastY;
            return Math.abs(moved) > 8 * getResources().getDisplayMetrics().density;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (activeItemTouchListener != null) {
            activeItemTouchListener.onTouchEvent(this, event);
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                activeItemTouchListener = null;
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                int dx = Math.round(lastX - event.getX());
                int dy = Math.round(lastY - event.getY());
                lastX = event.getX();
                lastY = event.getY();
                scrollBy(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public View A0Z(float x, float y) {
        return findChildViewUnder(x, y);
    }

    public ViewHolder getChildViewHolder(View child) {
        return child == null ? null : (ViewHolder) child.getTag(ViewHolder.TAG);
    }

    public ViewHolder A0d(View child) {
        return getChildViewHolder(child);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder != null && holder.position == position) {
                return holder;
            }
        }
        return null;
    }

    public ViewHolder A0b(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    /** The adapter position of an item view, or -1 for a view that is not one. */
    public static int A04(View child) {
        ViewHolder holder = child == null ? null : (ViewHolder) child.getTag(ViewHolder.TAG);
        return holder == null ? -1 : holder.position;
    }

    public static int A05(View child) {
        return A04(child);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(width, height);
        if (mLayout != null && mAdapter != null) {
            mLayout.layoutItems(this, width, height, widthSpec, heightSpec);
            if (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY || MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
                setMeasuredDimension(
                        MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? width : mLayout.contentWidth(width),
                        MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? height : mLayout.contentHeight(height));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout != null && mAdapter != null) {
            inLayout = true;
            try {
                mLayout.layoutItems(this, r - l, b - t, MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
            } finally {
                inLayout = false;
            }
        }
    }

    /** Item offsets are asked of the decorations at every layout, so only a redraw is due. */
    public static void A0N(RecyclerView recyclerView) {
        recyclerView.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : A0z) {
            decoration.onDraw(canvas, this, state);
        }
    }

    void itemOffsets(Rect outRect, View child) {
        outRect.setEmpty();
        Rect offsets = new Rect();
        for (ItemDecoration decoration : A0z) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, child, this, state);
            outRect.left += offsets.left;
            outRect.top += offsets.top;
            outRect.right += offsets.right;
            outRect.bottom += offsets.bottom;
        }
    }

    @SuppressWarnings("unchecked")
    void dataChanged() {
        if (mLayout != null) {
            for (ViewHolder holder : mLayout.holders) {
                if (holder != null && mAdapter != null) {
                    mAdapter.onViewRecycled(holder);
                }
            }
            mLayout.holders.clear();
        }
        removeAllViews();
        requestLayout();
        invalidate();
    }

    public static class State {
        public int getItemCount() {
            return 0;
        }
    }

    public abstract static class ViewHolder {
        static final int TAG = 0x7f7f0001;
        public final View itemView;
        int position = -1;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            itemView.setTag(TAG, this);
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        private boolean hasStableIds;

        /** Says that getItemId gives each item an id that stays with it across data changes. */
        public void setHasStableIds(boolean hasStableIds) {
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return this.hasStableIds;
        }

        public long getItemId(int position) {
            return -1L;
        }

        public final void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public final void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        /** Tells the observers through the given call, then lays the list out again. */
        private void changed(Consumer<AdapterDataObserver> call) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                call.accept(observer);
            }
            if (recyclerView != null) {
                recyclerView.dataChanged();
            }
        }

        public final void notifyDataSetChanged() {
            changed(AdapterDataObserver::onChanged);
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            changed(observer -> observer.onItemRangeChanged(positionStart, itemCount));
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            changed(observer -> observer.onItemRangeInserted(positionStart, itemCount));
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            changed(observer -> observer.onItemRangeRemoved(positionStart, itemCount));
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            changed(observer -> observer.onItemRangeMoved(fromPosition, toPosition, 1));
        }

        /** Called for a holder whose view leaves the list, before it is dropped. */
        public void onViewRecycled(VH holder) {
        }
    }

    /** Places the adapter's item views; LinearLayoutManager lines them up. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        final List<ViewHolder> holders = new ArrayList<>();
        int offset;
        int extent;
        int viewport;
        boolean itemPrefetchEnabled = true;

        public abstract boolean canScrollHorizontally();

        public boolean canScrollVertically() {
            return !canScrollHorizontally();
        }

        public void assertNotInLayoutOrScroll(String message) {
            if (recyclerView != null && recyclerView.inLayout) {
                throw new IllegalStateException(message);
            }
        }

        abstract void layoutItems(RecyclerView parent, int width, int height, int widthSpec, int heightSpec);

        abstract int contentWidth(int available);

        abstract int contentHeight(int available);

        /** Moves the content by delta pixels, within its ends, and returns how far it moved. */
        int scrollBy(int delta) {
            int target = Math.max(0, Math.min(offset + delta, Math.max(0, extent - viewport)));
            int moved = target - offset;
            offset = target;
            return moved;
        }

        boolean canScroll(int direction) {
            return direction < 0 ? offset > 0 : offset < extent - viewport;
        }

        public void scrollToPosition(int position) {
            offset = Math.max(0, Math.min(startOf(position), Math.max(0, extent - viewport)));
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            scrollToPosition(position);
        }

        abstract int startOf(int position);

        public void startSmoothScroll(SmoothScroller scroller) {
            scrollToPosition(scroller.targetPosition);
        }

        /** A smooth scroll here reaches its target at once, so none is ever still running. */
        public boolean isSmoothScrolling() {
            return false;
        }

        /** Binding ahead of the viewport is a speed-up only; this layout binds every item anyway. */
        public final void setItemPrefetchEnabled(boolean enabled) {
            itemPrefetchEnabled = enabled;
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.mAdapter == null ? 0 : recyclerView.mAdapter.getItemCount();
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        @SuppressWarnings("unchecked")
        ViewHolder holderFor(RecyclerView parent, int position) {
            Adapter adapter = parent.mAdapter;
            int type = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.itemViewType != type) {
                holder = adapter.onCreateViewHolder(parent, type);
                holder.itemViewType = type;
                while (holders.size() <= position) {
                    holders.add(null);
                }
                holders.set(position, holder);
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            if (holder.itemView.getParent() != parent) {
                if (holder.itemView.getLayoutParams() == null) {
                    holder.itemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                parent.addViewInLayout(holder.itemView, -1, holder.itemView.getLayoutParams(), true);
            }
            return holder;
        }
    }

    /** Scrolls a list to its target position; LinearSmoothScroller says how far. */
    public abstract static class SmoothScroller {
        public int targetPosition = -1;

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }
    }

    /** Hears an adapter's changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }

        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
