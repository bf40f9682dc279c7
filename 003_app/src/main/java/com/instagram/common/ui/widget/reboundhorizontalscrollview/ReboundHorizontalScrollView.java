/*
 * Lays out children in one horizontal row and runs a small state machine over it. Touch events
 * move the row while DRAGGING. Release calls settle, which picks a target child and hands a
 * centering scroll position to SnapScroller, and the scroller animates there in SETTLING before
 * going back to IDLE. settledIndex is the state these steps share: settle and the scroller's end
 * write it, onLayout recenters on it while idle, and SavedState keeps it across recreation. Each
 * scroll change tells listeners which two children the view center lies between and how far along
 * it is.
 */
package com.instagram.common.ui.widget.reboundhorizontalscrollview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.livingroom.ReboundScrollListener;
import app.livingroom.ReboundScrollState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A row of children, such as tabs, that scrolls sideways and comes to rest with one child centered.
 * A drag moves the row with the finger; on release it settles on the child nearest the center,
 * or on the next one in the direction of a fast fling. Listeners follow every step.
 */
public class ReboundHorizontalScrollView extends ViewGroup {
    /**
     * Length of an animated settle in milliseconds, used as the ValueAnimator duration.
     */
    private static final int SETTLE_DURATION_MS = 250;

    /** The listeners, told of touches, drags, the progress between two children and the settled child. */
    public final List listeners = new CopyOnWriteArrayList();
    /** The current scroll state. */
    public ReboundScrollState scrollState = ReboundScrollState.IDLE;
    /** Moves the row to a scroll position, animated or at once. */
    public final SnapScroller snapScroller = new SnapScroller();

    /**
     * Distance in pixels the finger must travel from the down point before a move becomes a drag.
     */
    private final int touchSlop;
    /**
     * Speed in pixels per second at or above which a release counts as a fling toward a
     * neighbouring child.
     */
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastTouchX;
    private float downX;
    /**
     * Index of the child the row rests on. settle sets it to the target, then the scroller's end
     * replaces it with the child actually nearest the center.
     */
    private int settledIndex;

    public ReboundHorizontalScrollView(Context context) {
        this(context, null);
    }

    public ReboundHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /**
     * The scroll position that centers child index in the view.
     */
    public static int centeringScrollX(ReboundHorizontalScrollView view, int index) {
        // With no child at index, the current position is returned, so callers stay put. Example:
        // a child spanning 300..500 in a 400-wide view gives 400 - 200 = 200, which puts its
        // center at the view's center.
        View child = view.getChildAt(index);
        if (child == null) {
            return view.getScrollX();
        }
        return (child.getLeft() + child.getRight()) / 2 - view.getWidth() / 2;
    }

    /**
     * Child whose center is closest to the view center. A tie keeps the lower index because the
     * comparison is strict, and with no children it returns 0.
     */
    private int nearestChildIndex() {
        int center = getScrollX() + getWidth() / 2;
        int nearest = 0;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = i;
            }
        }
        return nearest;
    }

    private void setScrollState(ReboundScrollState state) {
        ReboundScrollState old = this.scrollState;
        // Setting the current state again notifies nobody, so listeners see only real transitions.
        if (old == state) {
            return;
        }
        this.scrollState = state;
        for (Object listener : this.listeners) {
            ((ReboundScrollListener) listener).onScrollStateChanged(this, old, state);
        }
        // onScrollIdle comes after the state-change callbacks, when scrollState already holds
        // IDLE.
        if (state == ReboundScrollState.IDLE) {
            for (Object listener : this.listeners) {
                ((ReboundScrollListener) listener).onScrollIdle(this);
            }
        }
    }

    /**
     * Ends a drag with the given horizontal velocity in pixels per second and settles on a child:
     * the nearest one, or its neighbour in the direction of a fast fling.
     */
    public final void settle(float velocityX) {
        // With nothing to center on, the drag ends straight in IDLE, with no start or settle
        // callbacks.
        if (getChildCount() == 0) {
            setScrollState(ReboundScrollState.IDLE);
            return;
        }
        int target = nearestChildIndex();
        // A fast fling only moves on when the nearest child lies behind the motion. Example: view
        // center 400, nearest child center 380, velocity -1500 against a limit of 100. The finger
        // moves left and the child is already left of center, so the next child is chosen.
        if (Math.abs(velocityX) >= this.minFlingVelocity) {
            int center = getScrollX() + getWidth() / 2;
            View child = getChildAt(target);
            int childCenter = (child.getLeft() + child.getRight()) / 2;
            if (velocityX < 0 && childCenter < center) {
                target++;
            } else if (velocityX > 0 && childCenter > center) {
                target--;
            }
            // Clamping keeps a fling past either end on the first or last child.
            target = Math.max(0, Math.min(getChildCount() - 1, target));
        }
        for (Object listener : this.listeners) {
            ((ReboundScrollListener) listener).onScrollStart(this, target);
        }
        this.settledIndex = target;
        // settledIndex is set before the move because an unanimated or zero-length move settles
        // and reports at once inside moveTo.
        this.snapScroller.moveTo(centeringScrollX(this, target), true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), LayoutParams.WRAP_CONTENT);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children get an unspecified width so each takes its natural width; the row can then
            // be wider than the view, which is what lets it scroll.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        int height = resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // The view takes the full width offered, whatever the children need.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Centers each child vertically inside the padding. Example: height 100, no padding
            // and a child 60 tall give top 20.
            int top = getPaddingTop() + (b - t - getPaddingTop() - getPaddingBottom() - child.getMeasuredHeight()) / 2;
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // While idle, each layout scrolls back onto the settled child, clamped to the last child
        // if children were removed. During a drag or settle the position is left alone.
        if (this.scrollState == ReboundScrollState.IDLE && getChildCount() > 0) {
            scrollTo(centeringScrollX(this, Math.min(this.settledIndex, getChildCount() - 1)), 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int center = l + getWidth() / 2;
        int left = 0;
        // Finds the last child whose center the view center has reached, starting from 0. Example:
        // child centers 100, 300 and 500 with a view center of 350 give left 1 and right 2.
        while (left < count - 1 && center >= (getChildAt(left + 1).getLeft() + getChildAt(left + 1).getRight()) / 2) {
            left++;
        }
        int right = Math.min(left + 1, count - 1);
        float progress = 0.0f;
        // On the last child, or with a single child, left and right are equal and progress stays
        // 0.
        if (right != left) {
            int leftCenter = (getChildAt(left).getLeft() + getChildAt(left).getRight()) / 2;
            int rightCenter = (getChildAt(right).getLeft() + getChildAt(right).getRight()) / 2;
            // The fraction of the way from the left child's center to the right one's, clamped to
            // 0..1. With the numbers above, (350 - 300) / 200 = 0.25.
            progress = Math.max(0.0f, Math.min(1.0f, (center - leftCenter) / (float) (rightCenter - leftCenter)));
        }
        for (Object listener : this.listeners) {
            ((ReboundScrollListener) listener).onFling(this, progress, left, right);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downX = event.getX();
            this.lastTouchX = this.downX;
            // A down is never intercepted, so children still get taps. downX is recorded here
            // because onTouchEvent sees no down when a child took it.
            return false;
        }
        // Only a move beyond the slop is taken from the children, which turns the gesture into a
        // drag of this view.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - this.downX) > this.touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Listeners get every event, even while the view is disabled.
        for (Object listener : this.listeners) {
            ((ReboundScrollListener) listener).onTouchEvent(this, event);
        }
        if (!isEnabled()) {
            return false;
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a settle halts the animation but leaves the state SETTLING, so
                // the next release settles again.
                this.snapScroller.stop();
                this.downX = event.getX();
                this.lastTouchX = this.downX;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.scrollState != ReboundScrollState.DRAGGING && Math.abs(event.getX() - this.downX) > this.touchSlop) {
                    setScrollState(ReboundScrollState.DRAGGING);
                }
                if (this.scrollState == ReboundScrollState.DRAGGING) {
                    // Moving the finger left gives a positive delta, which scrolls toward later
                    // children.
                    scrollBy(Math.round(this.lastTouchX - event.getX()), 0);
                }
                this.lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 1000 gives pixels per second, the unit settle compares with minFlingVelocity.
                this.velocityTracker.computeCurrentVelocity(1000);
                float velocity = this.velocityTracker.getXVelocity();
                this.velocityTracker.recycle();
                // The tracker is recycled and dropped so the next gesture obtains a new one.
                this.velocityTracker = null;
                // A tap that never became a drag, while idle, leaves the row where it is.
                if (this.scrollState == ReboundScrollState.DRAGGING || this.scrollState == ReboundScrollState.SETTLING) {
                    settle(velocity);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.settledIndex = this.settledIndex;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        this.settledIndex = state.settledIndex;
        // The relayout lets onLayout scroll to the restored child, since a new view starts IDLE.
        requestLayout();
    }

    /**
     * Moves the row to a scroll position. An animated move ends with the row settled there.
     */
    public final class SnapScroller {
        private ValueAnimator animator;

        public final void moveTo(double scrollX, boolean animate) {
            stop();
            // Rounded to the nearest whole pixel, the unit scrollTo takes.
            final int target = (int) Math.round(scrollX);
            // An unanimated move, or one already at the target, jumps and settles at once without
            // passing through SETTLING.
            if (!animate || getScrollX() == target) {
                scrollTo(target, 0);
                onSettled();
                return;
            }
            setScrollState(ReboundScrollState.SETTLING);
            this.animator = ValueAnimator.ofInt(getScrollX(), target);
            this.animator.setDuration(SETTLE_DURATION_MS);
            this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scrollTo((Integer) animation.getAnimatedValue(), 0);
                    // Only the final frame ends the settle.
                    if (animation.getAnimatedFraction() >= 1.0f) {
                        onSettled();
                    }
                }
            });
            this.animator.start();
        }

        final void stop() {
            if (this.animator != null) {
                this.animator.cancel();
                this.animator = null;
            }
        }

        private void onSettled() {
            this.animator = null;
            // The settled child is recomputed from the position actually reached, and it can
            // replace the target settle chose.
            settledIndex = nearestChildIndex();
            for (Object listener : listeners) {
                ((ReboundScrollListener) listener).onScrolled(ReboundHorizontalScrollView.this, settledIndex, getScrollX());
            }
            for (Object listener : listeners) {
                ((ReboundScrollListener) listener).onScrollSettled(ReboundHorizontalScrollView.this);
            }
            // This comes after the settled callbacks. When the state was already IDLE, no state
            // change or idle callback fires.
            setScrollState(ReboundScrollState.IDLE);
        }
    }

    /**
     * The child the row was settled on, kept across a configuration change.
     */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public int settledIndex;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            // Reads settledIndex after the parent's state, the order in which writeToParcel writes
            // it.
            this.settledIndex = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(this.settledIndex);
        }
    }
}
