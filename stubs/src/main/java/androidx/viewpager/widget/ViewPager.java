// Stand-in for AndroidX's ViewPager: lays its adapter's pages side by side, shows one at a time and turns them by swipe or setCurrentItem.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private static final class ItemInfo {
        final int position;
        final Object object;

        ItemInfo(int position, Object object) {
            this.position = position;
            this.object = object;
        }
    }

    private final List<ItemInfo> items = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private OnPageChangeListener onPageChangeListener;
    private PagerAdapter adapter;
    private VelocityTracker velocityTracker;
    private int currentItem;
    private int offscreenPageLimit = 1;
    private int pageMargin;
    private int scrollState = SCROLL_STATE_IDLE;
    private float downX;
    private float downY;
    private float lastX;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            destroyAll();
        }
        this.adapter = adapter;
        currentItem = 0;
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = target != currentItem;
        currentItem = target;
        populate();
        int destX = target * getPageWidth();
        if (smoothScroll && getWidth() > 0 && destX != getScrollX()) {
            setScrollState(SCROLL_STATE_SETTLING);
            scroller.startScroll(getScrollX(), 0, destX - getScrollX(), 0);
            postInvalidateOnAnimation();
        } else {
            scroller.forceFinished(true);
            scrollTo(destX, 0);
            dispatchScrolled();
        }
        if (changed) {
            dispatchSelected(target);
        }
    }

    /** The same as setCurrentItem(item, smoothScroll). */
    public void A0O(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    /** The gap in pixels between adjacent pages. */
    public void setPageMargin(int marginPixels) {
        pageMargin = marginPixels;
        if (scroller.isFinished()) {
            scrollTo(currentItem * getPageWidth(), 0);
        }
        requestLayout();
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        populate();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    /** The same as addOnPageChangeListener. */
    public void A0Q(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    /** The same as removeOnPageChangeListener. */
    public void A0R(OnPageChangeListener listener) {
        removeOnPageChangeListener(listener);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (adapter == null) {
            return false;
        }
        return direction < 0 ? getScrollX() > 0 : getScrollX() < (adapter.getCount() - 1) * getPageWidth();
    }

    /** The distance from one page's left edge to the next: the page's width and the margin between pages. */
    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() + pageMargin;
    }

    private void dataSetChanged() {
        // Every page is destroyed and rebuilt here without asking getItemPosition, so
        // POSITION_UNCHANGED and POSITION_NONE make no difference, unlike AndroidX, which keeps or
        // moves pages by that answer.
        destroyAll();
        if (adapter.getCount() == 0) {
            currentItem = 0;
        } else if (currentItem >= adapter.getCount()) {
            setCurrentItem(adapter.getCount() - 1, false);
        }
        populate();
        requestLayout();
    }

    private void destroyAll() {
        for (ItemInfo info : items) {
            adapter.destroyItem(this, info.position, info.object);
        }
        items.clear();
    }

    /** Keeps the pages within offscreenPageLimit of the current one, and only those. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int first = Math.max(0, currentItem - offscreenPageLimit);
        int last = Math.min(count - 1, currentItem + offscreenPageLimit);
        // Pages are created and destroyed without the startUpdate and finishUpdate calls that
        // AndroidX makes around each pass, so an adapter that waits for finishUpdate, as the
        // fragment adapters do to commit, gets no such call here.
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo info = items.get(i);
            if (info.position < first || info.position > last) {
                adapter.destroyItem(this, info.position, info.object);
                items.remove(i);
            }
        }
        for (int position = first; position <= last; position++) {
            if (infoForPosition(position) == null) {
                items.add(new ItemInfo(position, adapter.instantiateItem(this, position)));
            }
        }
        ItemInfo current = infoForPosition(currentItem);
        if (current != null) {
            adapter.setPrimaryItem(this, currentItem, current.object);
        }
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo info : items) {
            if (info.position == position) {
                return info;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo info : items) {
            if (adapter.isViewFromObject(child, info.object)) {
                return info;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidth, childHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int pageWidth = getPageWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo info = adapter == null ? null : infoForChild(child);
            if (info == null || child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft() + info.position * pageWidth;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (scroller.isFinished()) {
            scrollTo(currentItem * pageWidth, 0);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            dispatchScrolled();
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    lastX = event.getX();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            default:
                break;
        }
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        // Positions come from the event's first pointer; AndroidX follows an active pointer id
        // across ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(event.getX() - downX) > touchSlop) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    int maxX = (adapter.getCount() - 1) * getPageWidth();
                    // Dragging past the first or last page is simply clamped; AndroidX also lets
                    // the edge pull and draws its EdgeEffect glow.
                    int x = (int) Math.max(0, Math.min(maxX, getScrollX() + lastX - event.getX()));
                    scrollTo(x, 0);
                    dispatchScrolled();
                }
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            // Cancel settles like a lift, choosing a page by fling or offset, while AndroidX snaps
            // a cancelled drag back to the current item.
            case MotionEvent.ACTION_CANCEL:
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    int pageWidth = Math.max(1, getPageWidth());
                    int page = getScrollX() / pageWidth;
                    float offset = (getScrollX() - page * pageWidth) / (float) pageWidth;
                    int target;
                    // AndroidX requires the drag to cover its own fling distance, not the touch
                    // slop, before a fast swipe counts as a fling.
                    if (Math.abs(velocity) > minFlingVelocity && Math.abs(event.getX() - downX) > touchSlop) {
                        target = velocity > 0 ? page : page + 1;
                    } else {
                        // A slow drag turns the page once past the halfway point; AndroidX instead
                        // rounds with 0.4 or 0.6 depending on which side of the current item the
                        // drag rests, so it leans toward staying put.
                        target = offset > 0.5f ? page + 1 : page;
                    }
                    setCurrentItem(target, true);
                    if (scroller.isFinished()) {
                        setScrollState(SCROLL_STATE_IDLE);
                    }
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    private void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private void dispatchSelected(int position) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(position);
        }
    }

    private void dispatchScrolled() {
        int pageWidth = getPageWidth();
        if (pageWidth <= 0) {
            return;
        }
        int position = getScrollX() / pageWidth;
        int offsetPixels = getScrollX() - position * pageWidth;
        float offset = offsetPixels / (float) pageWidth;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, offset, offsetPixels);
        }
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrolled(position, offset, offsetPixels);
        }
    }
}
