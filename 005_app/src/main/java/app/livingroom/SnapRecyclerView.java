/*
 * RecyclerView with a LinearLayoutManager that moves page by page. It tracks currentPosition,
 * updating it on jumps and, at touch-down, from the child nearest the center. SnapScrollListener
 * adds up drag distance and, when the drag ends, asks the SnapDelegate how many pages to move from
 * there. In horizontal rows, dispatchTouchEvent locks the gesture direction after a small slop and
 * decides whether the nearest parent RecyclerView may take the touch. External touch and scroll
 * listeners are stored rather than installed, and they run from this class's own handlers.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Optional;
import androidx.recyclerview.widget.LinearLayoutManager;

public class SnapRecyclerView extends RecyclerView implements View.OnTouchListener {
    private boolean allowIntercept;
    private boolean allowScroll;
    /**
     * Both are set at touch-down: canScrollLeft holds canScrollHorizontally(1), and canScrollRight
     * holds canScrollHorizontally(-1).
     */
    private boolean canScrollLeft;
    private boolean canScrollRight;
    /**
     * Marks the ancestor search as done, so a row with no RecyclerView ancestor isn't searched
     * again on every touch.
     */
    private boolean parentLookedUp;
    private ViewParent parentRecyclerView;
    /**
     * The page the row treats as current; snapping moves relative to it.
     */
    public int currentPosition;
    private float downX;
    private float downY;
    public LinearLayoutManager layoutManager;
    public RecyclerScrollListener scrollListener;
    /**
     * Copied from the layout manager at attach time; touch arbitration and snapping run only for 0
     * (horizontal).
     */
    public int scrollOrientation;
    public SnapDelegate snapDelegate;
    public SnapScrollListener snappingScrollListener;
    public boolean snappingEnabled = true;
    /**
     * Pixels of travel allowed before the gesture direction locks.
     */
    public int touchSlop = 5;
    /**
     * A drag must exceed this distance before it moves to another page.
     */
    public int minFlingDistance;
    public View.OnTouchListener touchListener;

    public SnapRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.currentPosition = 0;
        this.scrollOrientation = 0;
        this.allowIntercept = true;
        this.allowScroll = true;
        this.downX = 0.0f;
        this.downY = 0.0f;
        this.scrollListener = null;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PopoverStyleable.snapRecyclerViewAttrs);
            // Snapping stays on unless the first styled attribute turns it off.
            this.snappingEnabled = obtainStyledAttributes.getBoolean(0, true);
            obtainStyledAttributes.recycle();
        }
        this.snappingScrollListener = new SnapScrollListener(this);
        // onTouch is installed only while snapping, because it records the centered page at
        // touch-down.
        super.setOnTouchListener(this.snappingEnabled ? this : null);
        this.minFlingDistance = (int) context.getResources().getDimension(2132082724);
        // The snap listener is installed on the base class. Later calls to this class's
        // setOnScrollListener only store a listener, and the snap listener forwards onScrolled to
        // it.
        super.setOnScrollListener(this.snappingScrollListener);
    }

    @Override
    public final void scrollToPosition(int i) {
        super.scrollToPosition(i);
        // Keeps currentPosition in step with jumps made directly, not only with those made through
        // scrollToPage.
        this.currentPosition = i;
    }

    @Override
    public final void smoothScrollToPosition(int i) {
        super.smoothScrollToPosition(i);
        this.currentPosition = i;
    }

    public void scrollToPage(int i, boolean z) {
        // With no adapter, or for -1, nothing moves and currentPosition keeps its value.
        if (((RecyclerView) this).mAdapter != null && i != -1) {
            this.currentPosition = i;
            if (z) {
                ((RecyclerView) this).smoothScrollToPosition(i);
            } else {
                ((RecyclerView) this).scrollToPosition(i);
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only horizontal rows get the direction lock and parent arbitration; other orientations
        // pass events straight through.
        if (this.scrollOrientation != 0) {
            return super.dispatchTouchEvent(motionEvent);
        }
        switch (motionEvent.getAction()) {
            case 0:
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.canScrollLeft = canScrollHorizontally(1);
                this.canScrollRight = canScrollHorizontally(-1);
                this.allowIntercept = true;
                this.allowScroll = true;
                // Blocks the parent from intercepting until this gesture's direction is known.
                setIgnoreTouchOnParentRecyclerView(true);
                break;
            case 2:
                if (this.allowIntercept) {
                    float x = motionEvent.getX() - this.downX;
                    float y = motionEvent.getY() - this.downY;
                    float absX = Math.abs(x);
                    float slop = (float) this.touchSlop;
                    // Once horizontal travel passes the slop, the direction locks. A rightward
                    // drag may scroll only if the row can move toward its start, and a leftward
                    // drag only toward its end; otherwise later events are dropped.
                    if (absX > slop) {
                        this.allowIntercept = false;
                        this.allowScroll = x > 0.0f ? this.canScrollRight : this.canScrollLeft;
                        ViewParent parentRecyclerView = this.parentRecyclerView;
                        if (parentRecyclerView != null) {
                            float absY = Math.abs(y);
                            boolean z3;
                            // Example with a slop of 5: dx 8 and dy 20 is mostly vertical, so the
                            // parent may intercept. dx 20 and dy 3 keeps the gesture here unless
                            // the row is already at that end.
                            if (absY > slop && absY > absX) {
                                // Mostly vertical drag: let the parent take it.
                                z3 = false;
                            } else {
                                LinearLayoutManager layoutManagerBase = this.layoutManager;
                                int firstCompletelyVisible = layoutManagerBase.findFirstCompletelyVisibleItemPosition();
                                int lastCompletelyVisible = layoutManagerBase.findLastCompletelyVisibleItemPosition();
                                // Dragging right while item 0 is fully shown, or left while the
                                // last item is fully shown, pushes past the edge, so the parent
                                // may take over.
                                boolean atEdge = (x > 0.0f && firstCompletelyVisible == 0) || (x < 0.0f && lastCompletelyVisible == layoutManagerBase.getItemCount() - 1);
                                z3 = !atEdge;
                            }
                            parentRecyclerView.requestDisallowInterceptTouchEvent(z3);
                        }
                        break;
                    }
                    // Until horizontal travel passes the slop, each move lets the parent intercept
                    // again.
                    setIgnoreTouchOnParentRecyclerView(false);
                }
                break;
            case 3:
                // Cancel clears the lock and releases the parent.
                this.allowScroll = true;
                setIgnoreTouchOnParentRecyclerView(false);
                break;
            default:
                break;
        }
        // When allowScroll is false, the event is not dispatched and false is returned.
        if (this.allowScroll) {
            return super.dispatchTouchEvent(motionEvent);
        }
        return false;
    }

    private ViewParent getParentRecyclerView() {
        if (this.parentRecyclerView == null && !this.parentLookedUp) {
            Class<RecyclerView> cls = RecyclerView.class;
            ViewParent parent = ((View) this).getParent();
            // Walks up to the nearest ancestor that is a RecyclerView; the result is null when
            // there is none.
            while (parent != null && !cls.isInstance(parent)) {
                parent = parent.getParent();
            }
            this.parentRecyclerView = (ViewParent) Optional.fromNullable((View) parent).orNull();
            this.parentLookedUp = true;
        }
        return this.parentRecyclerView;
    }

    private void setIgnoreTouchOnParentRecyclerView(boolean z) {
        if (!this.parentLookedUp) {
            getParentRecyclerView();
        }
        ViewParent parent = this.parentRecyclerView;
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(z);
        }
    }

    public int getCurrentPosition() {
        return this.currentPosition;
    }

    public RecyclerScrollListener getSnappingScrollListener() {
        return this.snappingScrollListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int i = 0;
        if (motionEvent.getActionMasked() == 0) {
            // A child's center is its right edge minus half its width. The child closest to the
            // view center sets currentPosition, so the next snap counts from the page the finger
            // landed on.
            int width = getWidth() >> 1;
            int i2 = Integer.MAX_VALUE;
            while (i < getChildCount()) {
                View childAt = getChildAt(i);
                if (Math.abs(width - (childAt.getRight() - (childAt.getWidth() >> 1))) < i2) {
                    i2 = Math.abs(width - (childAt.getRight() - (childAt.getWidth() >> 1)));
                    this.currentPosition = RecyclerView.A04(childAt);
                }
                i++;
            }
        }
        if (this.touchListener != null) {
            // Returns the external listener's result, or false when there is none, so RecyclerView
            // still handles the touch.
            return this.touchListener.onTouch(view, motionEvent) | false;
        }
        return false;
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager accessibilityBase) {
        boolean z;
        if (accessibilityBase == null || (accessibilityBase instanceof LinearLayoutManager)) {
            z = true;
        } else {
            z = false;
        }
        // Any layout manager that is not a LinearLayoutManager is rejected. Null is accepted and
        // resets scrollOrientation to 0.
        Preconditions2.checkArgument(z, "SnapRecyclerView only supports LinearLayoutManager");
        super.setLayoutManager(accessibilityBase);
        this.layoutManager = (LinearLayoutManager) accessibilityBase;
        this.scrollOrientation = this.layoutManager != null ? this.layoutManager.getOrientation() : 0;
    }

    public void setOnScrollListener(RecyclerScrollListener recyclerScrollListener) {
        this.scrollListener = recyclerScrollListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        // Only stored; onTouch calls it, so it runs only while snapping is on.
        this.touchListener = onTouchListener;
    }

    public void setSnapDelegate(SnapDelegate snapDelegate) {
        this.snapDelegate = snapDelegate;
    }

    public void setSnappingEnabled(boolean z) {
        if (this.snappingEnabled != z) {
            this.snappingEnabled = z;
            // Installs or removes the touch handler along with snapping; calling again with the
            // same value does nothing.
            super.setOnTouchListener(z ? this : null);
        }
    }

    /** Tells the listener of each row the list takes back for reuse. */
    public void setRecyclerListener(AlbumViewHolderListener albumViewHolderListener) {
        // Null clears the base listener. Otherwise each recycled holder is cast to BaseViewHolder
        // and passed to onItemFocused.
        super.setRecyclerListener(albumViewHolderListener == null ? null : holder -> albumViewHolderListener.onItemFocused((BaseViewHolder) holder));
    }
}
