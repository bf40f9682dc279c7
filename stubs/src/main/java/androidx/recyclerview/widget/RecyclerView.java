// Stand-in for AndroidX's RecyclerView: a scrolling list whose layout manager places the adapter's item views and whose listeners hear the scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
    private final Recycler recycler = new Recycler();
    private RecyclerListener recyclerListener;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastX;
    private float lastY;
    private final List<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    // The item touch listeners under the name some callers add to directly.
    public final List<OnItemTouchListener> A10 = itemTouchListeners;
    private OnItemTouchListener activeItemTouchListener;
    /** Holders off the list, by view type, for the next item of that type to take. */
    private final Map<Integer, List<ViewHolder>> recycled = new HashMap<>();
    private int firstShown = Integer.MAX_VALUE;
    private int lastShown = -1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The list draws (its decorations) unless it never shows overscroll, as the library's does.
        setWillNotDraw(getOverScrollMode() == View.OVER_SCROLL_NEVER);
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
            // The shown holders leave the list through the adapter that made them.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                ViewHolder holder = getChildViewHolder(getChildAt(i));
                if (holder != null) {
                    recycle(holder);
                }
            }
            mAdapter.recyclerView = null;
        }
        mAdapter = adapter;
        A0J = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        removeAllViews();
        recycled.clear();
        if (mLayout != null) {
            mLayout.slotSizes = new int[0];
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
        setWillNotDraw(false);
        A0z.add(decoration);
        requestLayout();
    }

    public void A0x(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void A0y(ItemDecoration decoration) {
        A0z.remove(decoration);
        if (A0z.isEmpty()) {
            setWillNotDraw(getOverScrollMode() == View.OVER_SCROLL_NEVER);
        }
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        A0y(decoration);
    }

    public int getItemDecorationCount() {
        return A0z.size();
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

    public void clearOnScrollListeners() {
        A0R.clear();
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        A11(listener);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public int getScrollState() {
        return scrollState;
    }

    /** The list's own state and how far it is scrolled, so a new view of it opens where this one was. */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("view_state", super.onSaveInstanceState());
        state.putInt("scroll_offset", mLayout == null ? 0 : mLayout.offset);
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("view_state"));
        if (mLayout != null) {
            mLayout.scrollBy(bundle.getInt("scroll_offset") - mLayout.offset);
            requestLayout();
        }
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

    /**
     * Flings the list: it moves by the distance a quarter second at the given velocity covers.
     * False when there is no layout or no velocity along its scroll direction.
     */
    public boolean fling(int velocityX, int velocityY) {
        if (mLayout == null) {
            return false;
        }
        int velocity = mLayout.canScrollHorizontally() ? velocityX : velocityY;
        if (velocity == 0) {
            return false;
        }
        scrollBy(velocityX / 4, velocityY / 4);
        return true;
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
            if (mAdapter != null && isLaidOut() && !inLayout) {
                layoutNow(getWidth(), getHeight());
            } else {
                requestLayout();
            }
            invalidate();
            onScrolled(movedX, movedY);
        }
    }

    /** Lays the window out at the list's size and says whether the items shown are others than before. */
    private boolean layoutNow(int width, int height) {
        inLayout = true;
        state.itemCount = mAdapter.getItemCount();
        try {
            mLayout.layout(this, width, height, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } finally {
            inLayout = false;
        }
        int first = Integer.MAX_VALUE;
        int last = -1;
        for (int i = 0; i < getChildCount(); i++) {
            int position = A04(getChildAt(i));
            first = Math.min(first, position);
            last = Math.max(last, position);
        }
        boolean changed = first != firstShown || last != lastShown;
        firstShown = first;
        lastShown = last;
        return changed;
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
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : new ArrayList<>(itemTouchListeners)) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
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

    /** The adapter position of the child's row, or -1 when the view is no row of this list. */
    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? -1 : holder.getAdapterPosition();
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
        if (mLayout != null) {
            mLayout.onMeasure(recycler, state, widthSpec, heightSpec);
        } else {
            defaultOnMeasure(widthSpec, heightSpec);
        }
    }

    void defaultOnMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(width, height);
        if (mLayout != null && mAdapter != null) {
            state.itemCount = mAdapter.getItemCount();
            mLayout.layout(this, width, height, widthSpec, heightSpec);
            if (mLayout.autoMeasure && (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY || MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY)) {
                setMeasuredDimension(
                        measured(widthSpec, mLayout.contentWidth(width)),
                        measured(heightSpec, mLayout.contentHeight(height)));
            }
        }
    }

    /** The content's size within what the spec allows: a long list shows only what fits an at-most box. */
    private static int measured(int spec, int content) {
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return MeasureSpec.getSize(spec);
            case MeasureSpec.AT_MOST:
                return Math.min(content, MeasureSpec.getSize(spec));
            default:
                return content;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout != null && mAdapter != null) {
            // A layout that changes the range of shown items tells the scroll listeners, with no movement.
            if (layoutNow(r - l, b - t)) {
                onScrolled(0, 0);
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

    /**
     * The shown items from positionStart on, itemCount of them (all for -1), are bound again, and their sizes
     * measured again, at the next layout.
     */
    void dataChanged(int positionStart, int itemCount) {
        int end = itemCount < 0 ? Integer.MAX_VALUE : positionStart + itemCount;
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder != null && holder.position >= positionStart && holder.position < end) {
                holder.needsBind = true;
            }
        }
        if (mLayout != null && itemCount < 0) {
            Arrays.fill(mLayout.slotSizes, -1);
        } else if (mLayout != null) {
            for (int position = positionStart; position < end; position++) {
                int slot = mLayout.slotOf(position);
                if (slot >= 0 && slot < mLayout.slotSizes.length) {
                    mLayout.slotSizes[slot] = -1;
                }
            }
        }
        requestLayout();
        invalidate();
    }

    /** Takes the holder's view off the list and keeps the holder for another item of its type. */
    @SuppressWarnings("unchecked")
    void recycle(ViewHolder holder) {
        if (holder.itemView.getParent() == this) {
            if (mAdapter != null) {
                mAdapter.onViewDetachedFromWindow(holder);
            }
            removeViewInLayout(holder.itemView);
        }
        // A holder that may not be recycled is dropped, not kept: its type gets a new one.
        if (!holder.isRecyclable()) {
            holder.position = -1;
            return;
        }
        if (mAdapter != null) {
            mAdapter.onViewRecycled(holder);
        }
        if (recyclerListener != null) {
            recyclerListener.onViewRecycled(holder);
        }
        holder.position = -1;
        holder.needsBind = true;
        List<ViewHolder> pool = recycled.computeIfAbsent(holder.itemViewType, type -> new ArrayList<>());
        if (pool.size() < 5) {
            pool.add(holder);
        }
    }

    ViewHolder pooled(int type) {
        List<ViewHolder> pool = recycled.get(type);
        return pool == null || pool.isEmpty() ? null : pool.remove(pool.size() - 1);
    }

    /** Puts the item views back in the order of their positions, as layout order. */
    void sortChildren() {
        int count = getChildCount();
        View[] children = new View[count];
        boolean sorted = true;
        for (int i = 0; i < count; i++) {
            children[i] = getChildAt(i);
            sorted &= i == 0 || A04(children[i - 1]) <= A04(children[i]);
        }
        if (sorted) {
            return;
        }
        Arrays.sort(children, (a, b) -> Integer.compare(A04(a), A04(b)));
        detachAllViewsFromParent();
        for (int i = 0; i < count; i++) {
            attachViewToParent(children[i], i, children[i].getLayoutParams());
        }
    }

    /** Told of each holder the list takes back for reuse. */
    public void setRecyclerListener(RecyclerListener listener) {
        this.recyclerListener = listener;
    }

    public interface RecyclerListener {
        void onViewRecycled(ViewHolder holder);
    }

    /** Hands item views to the layout; here the layout takes them from the list's pool itself. */
    public static class Recycler {
    }

    /** What the last layout saw: the adapter's item count then. */
    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public abstract static class ViewHolder {
        static final int TAG = 0x7f7f0001;
        public final View itemView;
        int position = -1;
        int itemViewType;
        boolean needsBind = true;
        private boolean recyclable = true;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            itemView.setTag(TAG, this);
        }

        /** False keeps the holder out of the pool: once off the list or changed, it is dropped. */
        public final void setIsRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }

        public final boolean isRecyclable() {
            return recyclable;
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

        /** The holder's view was just added to the list. */
        public void onViewAttachedToWindow(VH holder) {
        }

        /** The holder's view is about to leave the list. */
        public void onViewDetachedFromWindow(VH holder) {
        }

        public final void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public final void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        /** Tells the observers through the given call, then lays the shown items out again. */
        private void changed(Consumer<AdapterDataObserver> call) {
            changed(call, 0, -1);
        }

        private void changed(Consumer<AdapterDataObserver> call, int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                call.accept(observer);
            }
            if (recyclerView != null) {
                recyclerView.dataChanged(positionStart, itemCount);
            }
        }

        public final void notifyDataSetChanged() {
            changed(AdapterDataObserver::onChanged);
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            changed(observer -> observer.onItemRangeChanged(positionStart, itemCount), positionStart, itemCount);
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

    /**
     * Places the adapter's item views; LinearLayoutManager lines them up. Along the scroll the items stand in slots
     * (an item, or a grid row); a layout binds only the slots that fit the visible box, from the scroll position on.
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int offset;
        int extent;
        int viewport;
        boolean itemPrefetchEnabled = true;
        /** Whether the RecyclerView sizes itself to the laid-out items when its specs are not exact. */
        boolean autoMeasure = true;
        /** Each slot's size along the scroll, decorations included; -1 until it is measured. */
        int[] slotSizes = new int[0];
        /** Where each slot begins along the scroll, the unmeasured ones at the measured slots' average; one more than the slots. */
        int[] slotStarts = {0};
        int pendingPosition = -1;
        int pendingOffset;
        private Map<Integer, ViewHolder> attached;
        private Map<Integer, ViewHolder> laid;
        private int passWidth;
        private int passHeight;
        private int passWidthSpec;
        private int passHeightSpec;

        public abstract boolean canScrollHorizontally();

        public boolean canScrollVertically() {
            return !canScrollHorizontally();
        }

        public void assertNotInLayoutOrScroll(String message) {
            if (recyclerView != null && recyclerView.inLayout) {
                throw new IllegalStateException(message);
            }
        }

        abstract int contentWidth(int available);

        abstract int contentHeight(int available);

        /** Takes the list's size for this layout, before any item is measured. */
        abstract void prepare(RecyclerView parent, int width, int height, int widthSpec, int heightSpec);

        /** Measures the bound item view and returns its size along the scroll, decorations included. */
        abstract int measureItem(RecyclerView parent, View child, int position, int widthSpec, int heightSpec);

        /** Lays the measured item view out, its slot beginning start pixels into the visible box. */
        abstract void placeItem(RecyclerView parent, View child, int position, int start);

        int slotCount(int count) {
            return count;
        }

        int slotOf(int position) {
            return position;
        }

        int firstInSlot(int slot) {
            return slot;
        }

        int lastInSlot(int slot, int count) {
            return slot;
        }

        /** Runs a layout pass at the list's size, through onLayoutChildren. */
        final void layout(RecyclerView parent, int width, int height, int widthSpec, int heightSpec) {
            passWidth = width;
            passHeight = height;
            passWidthSpec = widthSpec;
            passHeightSpec = heightSpec;
            onLayoutChildren(parent.recycler, parent.state);
        }

        public void onLayoutChildren(Recycler recycler, State state) {
            layoutItems(recyclerView, passWidth, passHeight, passWidthSpec, passHeightSpec);
        }

        public void onMeasure(Recycler recycler, State state, int widthSpec, int heightSpec) {
            recyclerView.defaultOnMeasure(widthSpec, heightSpec);
        }

        /** Adds an item view to the list during layout. */
        public void addView(View child) {
            recyclerView.addViewInLayout(child, -1, child.getLayoutParams(), true);
        }

        /** Measures the child within the list's last specs, less its margins, the list's padding and the used space. */
        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int horizontalMargins = 0;
            int verticalMargins = 0;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                horizontalMargins = margins.leftMargin + margins.rightMargin;
                verticalMargins = margins.topMargin + margins.bottomMargin;
            }
            child.measure(
                    ViewGroup.getChildMeasureSpec(passWidthSpec, recyclerView.getPaddingLeft() + recyclerView.getPaddingRight() + horizontalMargins + widthUsed, params.width),
                    ViewGroup.getChildMeasureSpec(passHeightSpec, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom() + verticalMargins + heightUsed, params.height));
        }

        void layoutItems(RecyclerView parent, int width, int height, int widthSpec, int heightSpec) {
            boolean horizontal = canScrollHorizontally();
            int count = getItemCount();
            int slots = slotCount(count);
            viewport = horizontal ? width - parent.getPaddingLeft() - parent.getPaddingRight() : height - parent.getPaddingTop() - parent.getPaddingBottom();
            boolean all = View.MeasureSpec.getMode(horizontal ? widthSpec : heightSpec) == View.MeasureSpec.UNSPECIFIED || viewport <= 0;
            int anchor;
            int chainStart;
            if (pendingPosition >= 0 && count > 0) {
                anchor = slotOf(Math.min(pendingPosition, count - 1));
                chainStart = pendingOffset;
                pendingPosition = -1;
            } else {
                anchor = slotAt(offset);
                chainStart = slotStarts[anchor] - offset;
            }
            anchor = Math.max(0, Math.min(anchor, slots - 1));
            if (slotSizes.length != slots) {
                slotSizes = new int[slots];
                Arrays.fill(slotSizes, -1);
            }
            beginLayout(parent);
            prepare(parent, width, height, widthSpec, heightSpec);
            int first = anchor;
            int last = anchor - 1;
            int chainEnd = chainStart;
            if (all) {
                first = 0;
                for (last = 0; last < slots; last++) {
                    measureSlot(parent, last, count, widthSpec, heightSpec);
                }
            } else {
                while (last + 1 < slots && chainEnd < viewport) {
                    chainEnd += measureSlot(parent, ++last, count, widthSpec, heightSpec);
                }
                if (chainEnd < viewport) {
                    chainStart += viewport - chainEnd;
                }
                while (first > 0 && chainStart > 0) {
                    chainStart -= measureSlot(parent, --first, count, widthSpec, heightSpec);
                }
                chainStart = Math.min(chainStart, 0);
            }
            long sum = 0;
            int known = 0;
            for (int size : slotSizes) {
                if (size >= 0) {
                    sum += size;
                    known++;
                }
            }
            int estimate = known == 0 ? 0 : (int) (sum / known);
            slotStarts = new int[slots + 1];
            for (int s = 0; s < slots; s++) {
                slotStarts[s + 1] = slotStarts[s] + (slotSizes[s] >= 0 ? slotSizes[s] : estimate);
            }
            extent = slotStarts[slots];
            offset = all ? slotStarts[anchor] - chainStart : slotStarts[first] - chainStart;
            offset = Math.max(0, Math.min(offset, Math.max(0, extent - viewport)));
            for (Map.Entry<Integer, ViewHolder> item : laid.entrySet()) {
                placeItem(parent, item.getValue().itemView, item.getKey(), slotStarts[slotOf(item.getKey())] - offset);
            }
            endLayout(parent);
        }

        /** The slot at the given scroll offset, by the last layout's slot starts. */
        int slotAt(int at) {
            int low = 0;
            int high = slotStarts.length - 2;
            while (low < high) {
                int mid = (low + high + 1) >>> 1;
                if (slotStarts[mid] <= at) {
                    low = mid;
                } else {
                    high = mid - 1;
                }
            }
            return Math.max(0, low);
        }

        private int measureSlot(RecyclerView parent, int slot, int count, int widthSpec, int heightSpec) {
            int size = 0;
            for (int position = firstInSlot(slot); position <= lastInSlot(slot, count); position++) {
                ViewHolder holder = holderFor(parent, position);
                size = Math.max(size, measureItem(parent, holder.itemView, position, widthSpec, heightSpec));
            }
            slotSizes[slot] = size;
            return size;
        }

        /** Takes the list's item views as they stand, to be kept, reused or recycled by this layout. */
        void beginLayout(RecyclerView parent) {
            int count = getItemCount();
            attached = new HashMap<>();
            laid = new LinkedHashMap<>();
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                View child = parent.getChildAt(i);
                ViewHolder holder = parent.getChildViewHolder(child);
                if (holder == null) {
                    parent.removeViewInLayout(child);
                } else if (holder.position < 0 || holder.position >= count || attached.containsKey(holder.position)
                        // A changed holder that may not be recycled goes, as RecyclerView drops an invalid one.
                        || (holder.needsBind && !holder.isRecyclable())) {
                    parent.recycle(holder);
                } else {
                    attached.put(holder.position, holder);
                }
            }
        }

        /** Starts the layout's placing over: the holders it took may be taken again. */
        void restartLayout() {
            attached.putAll(laid);
            laid.clear();
        }

        /** Gives back a holder this layout measured but does not show. */
        void drop(RecyclerView parent, int position) {
            parent.recycle(laid.remove(position));
        }

        Iterable<ViewHolder> laidHolders() {
            return laid.values();
        }

        /** Recycles the item views this layout did not take and puts the others in position order. */
        void endLayout(RecyclerView parent) {
            for (ViewHolder holder : attached.values()) {
                parent.recycle(holder);
            }
            attached = null;
            laid = null;
            parent.sortChildren();
        }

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
            scrollToPositionAt(position, 0);
        }

        /** Shows the item offsetPx pixels into the visible box at the next layout; until then offset says about where. */
        void scrollToPositionAt(int position, int offsetPx) {
            pendingPosition = position;
            pendingOffset = offsetPx;
            offset = Math.max(0, Math.min(startOf(position) - offsetPx, Math.max(0, extent - viewport)));
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            scrollToPosition(position);
        }

        int startOf(int position) {
            int slot = slotOf(position);
            return position >= 0 && slot >= 0 && slot + 1 < slotStarts.length ? slotStarts[slot] : 0;
        }

        int endOf(int position) {
            int slot = slotOf(position);
            return position >= 0 && slot >= 0 && slot + 1 < slotStarts.length ? slotStarts[slot + 1] : 0;
        }

        public void startSmoothScroll(SmoothScroller scroller) {
            scrollToPosition(scroller.targetPosition);
        }

        /** A smooth scroll here reaches its target at once, so none is ever still running. */
        public boolean isSmoothScrolling() {
            return false;
        }

        /** Binding ahead of the viewport is a speed-up only; this layout binds what it shows. */
        public final void setItemPrefetchEnabled(boolean enabled) {
            itemPrefetchEnabled = enabled;
        }

        public void setAutoMeasureEnabled(boolean enabled) {
            autoMeasure = enabled;
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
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

        /**
         * The holder that shows the position in this layout: the one showing it already, else one of its view type
         * from the pool or from the views this layout drops, else a new one; bound when it showed something else.
         */
        @SuppressWarnings("unchecked")
        ViewHolder holderFor(RecyclerView parent, int position) {
            Adapter adapter = parent.mAdapter;
            int type = adapter.getItemViewType(position);
            ViewHolder holder = attached.remove(position);
            if (holder != null && holder.itemViewType != type) {
                parent.recycle(holder);
                holder = null;
            }
            if (holder == null) {
                holder = parent.pooled(type);
            }
            if (holder == null) {
                holder = farthest(type, position);
            }
            if (holder == null) {
                holder = adapter.onCreateViewHolder(parent, type);
                holder.itemViewType = type;
            }
            if (holder.needsBind || holder.position != position) {
                holder.position = position;
                holder.needsBind = false;
                adapter.onBindViewHolder(holder, position);
            }
            if (holder.itemView.getParent() != parent) {
                if (holder.itemView.getLayoutParams() == null) {
                    holder.itemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                addView(holder.itemView);
                adapter.onViewAttachedToWindow(holder);
            }
            laid.put(position, holder);
            return holder;
        }

        /** A shown holder of the type whose item lies farthest from the position, taken to show it instead. */
        private ViewHolder farthest(int type, int position) {
            Integer found = null;
            for (Map.Entry<Integer, ViewHolder> item : attached.entrySet()) {
                if (item.getValue().itemViewType == type && (found == null || Math.abs(item.getKey() - position) > Math.abs(found - position))) {
                    found = item.getKey();
                }
            }
            return found == null ? null : attached.remove(found);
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

        /** Told when a child asks the list not to intercept the touches that follow. */
        default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
