/*
 * Acts as a nested-scroll parent that coordinates a collapsing header, a RecyclerView and a footer
 * whose ufi view slides and fades. Vertical nested scrolls go to scrollByDelta, which resizes the
 * header through setHeight and shifts the list by the same amount; onLayout keeps the list top at
 * the header's bottom. heightAnimator drives the header height through animateTo, and
 * alphaAnimator drives the ufi offset and alpha through animateHeight. Three bus listeners set
 * canExpand, scrolledToTop and the expanded state, which onStartNestedScroll checks before it
 * accepts a scroll. Child views are looked up in onAttachedToWindow, so the scroll callbacks rely
 * on that having run.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import X.H65;
import androidx.recyclerview.widget.LinearLayoutManager;

public class CollapsingFooterLayout extends ContentViewBase implements H65 {
    /**
     * 0 when the ufi view is moved by its top edge, 1 when it is moved by its bottom edge;
     * HeightAnimatorListener reads it.
     */
    public int animDirection;
    public final ValueAnimator alphaAnimator;
    public boolean canExpand;
    public CollapsingHeader collapsingHeader;
    public int collapsedHeight;
    /**
     * Last ScrollEvent handled by ExpandCollapseListener; it is compared with new events, together
     * with stateChanged, to skip repeats.
     */
    public ScrollEvent currentState;
    public EventBus9 eventBus;
    private int expandedHeight;
    public boolean expanded;
    public final EventSubscriber2 eventListener;
    public final EventListener3 feedbackListener;
    /**
     * Height of the ufi view, read in onNestedPreScroll while it is still 0 or less;
     * HeightAnimatorListener divides by it to get alpha.
     */
    public int footerHeight;
    public FooterView footerView;
    /**
     * Set once scrollByDelta has collapsed the header during a gesture, which lets a collapsed
     * header expand again before the list reaches offset 0; cleared in onStartNestedScroll.
     */
    private boolean flingFlag;
    public final ValueAnimator heightAnimator;
    /**
     * 1 for dy <= 0, which is toward the list top, and 0 for dy > 0.
     */
    public int lastDirection;
    public LinearLayoutManager layoutManager;
    private final ScrollState2 nestedHelper;
    public RecyclerView recyclerView;
    /**
     * Header height before an expanded-state event shrank the header to 0; it is restored when the
     * state leaves expanded.
     */
    public int savedHeight;
    /**
     * Sum of dy in one direction while the list is not at its bottom; it is compared with
     * scrollThreshold.
     */
    public int scrollAccumulator;
    public boolean scrolledToTop;
    public int scrollThreshold;
    public final EventListenerBase stateListener;
    public boolean stateChanged;
    public View ufiView;

    /**
     * Writes the height into the header view's layout params and mirrors it with setCurrentHeight,
     * so later getCurrentHeight calls see the new value; does nothing when no header was found on
     * attach.
     */
    public static void setHeight(CollapsingFooterLayout collapsingFooterLayout, int i) {
        if (collapsingFooterLayout.collapsingHeader != null) {
            ViewGroup.LayoutParams layoutParams = collapsingFooterLayout.collapsingHeader.getHeaderView().getLayoutParams();
            layoutParams.height = i;
            collapsingFooterLayout.collapsingHeader.getHeaderView().setLayoutParams(layoutParams);
            collapsingFooterLayout.collapsingHeader.setCurrentHeight(i);
        }
    }

    /**
     * Runs alphaAnimator from i to i2 over 250 ms; HeightAnimatorListener turns each value into a
     * ufi offset and alpha. Equal values start nothing.
     */
    public static void animateHeight(CollapsingFooterLayout collapsingFooterLayout, int i, int i2) {
        if (i != i2) {
            collapsingFooterLayout.alphaAnimator.setDuration(250L);
            collapsingFooterLayout.alphaAnimator.setIntValues(new int[]{i, i2});
            collapsingFooterLayout.alphaAnimator.start();
        }
    }

    /**
     * Animates the header height with heightAnimator at about 10 ms per dp of travel. When start
     * equals end, it only cancels a running animation so that it stops overwriting the height.
     */
    public static void animateTo(CollapsingFooterLayout collapsingFooterLayout, int i, int i2) {
        if (i == i2) {
            if (collapsingFooterLayout.heightAnimator.isRunning()) {
                collapsingFooterLayout.heightAnimator.cancel();
                return;
            }
            return;
        }
        // Duration example: 300 px at density 3.0 is 100 dp; round(100 * 1000) = 100000, and
        // 100000 / 100 = 1000 ms.
        collapsingFooterLayout.heightAnimator.setDuration((long) (Math.round((((float) Math.abs(i2 - i)) / collapsingFooterLayout.getContext().getResources().getDisplayMetrics().density) * 1000.0f) / 100));
        collapsingFooterLayout.heightAnimator.setIntValues(new int[]{i, i2});
        collapsingFooterLayout.heightAnimator.start();
    }

    public CollapsingFooterLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public CollapsingFooterLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CollapsingFooterLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.nestedHelper = new ScrollState2();
        this.eventListener = new ExpandCollapseListener(this);
        this.stateListener = new ExpandEventListener(this);
        this.feedbackListener = new FeedbackEventListener(this);
        this.alphaAnimator = new ValueAnimator();
        this.heightAnimator = new ValueAnimator();
        this.stateChanged = false;
        this.eventBus = EventBus9.forLocator(ServiceLocator.get(getContext()));
        this.heightAnimator.setInterpolator(new DecelerateInterpolator());
        this.heightAnimator.addUpdateListener(new HeightUpdateListener(this));
        this.alphaAnimator.setInterpolator(new DecelerateInterpolator(2.0f));
        this.alphaAnimator.addUpdateListener(new HeightAnimatorListener(this));
        // Accumulated scroll, in pixels, that must be exceeded before the ufi view is slid in or
        // out.
        this.scrollThreshold = getResources().getDimensionPixelSize(2132082689);
        ((EventBus2) this.eventBus).register(this.feedbackListener);
        ((EventBus2) this.eventBus).register(this.eventListener);
        ((EventBus2) this.eventBus).register(this.stateListener);
    }

    public CollapsingHeader getCollapsingHeader() {
        return (CollapsingHeader) findViewById(2131296954);
    }

    public FooterView getFooter() {
        return (FooterView) findViewById(2131299837);
    }

    @Override
    public int getNestedScrollAxes() {
        return this.nestedHelper.axes | this.nestedHelper.axesA;
    }

    public RecyclerView getRecyclerView() {
        return (RecyclerView) findViewById(2131302965);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Children are looked up on each attach. The layout manager is kept only if it is a
        // LinearLayoutManager.
        this.recyclerView = getRecyclerView();
        if (this.recyclerView != null && (this.recyclerView.mLayout instanceof LinearLayoutManager)) {
            this.layoutManager = (LinearLayoutManager) this.recyclerView.mLayout;
        }
        this.footerView = getFooter();
        this.ufiView = this.footerView != null ? this.footerView.ufiView : null;
        this.collapsingHeader = getCollapsingHeader();
        if (this.collapsingHeader != null) {
            this.collapsedHeight = this.collapsingHeader.getCollapsedHeight();
            this.expandedHeight = this.collapsingHeader.getExpandedHeight();
            // The header's child starts transparent; LayoutChangeListener fades it in after its
            // next layout.
            View findViewById = this.collapsingHeader.getHeaderView().findViewById(2131303701);
            findViewById.setAlpha(0.0f);
            findViewById.addOnLayoutChangeListener(new LayoutChangeListener(findViewById));
        }
        ((EventBus2) this.eventBus).register(this.feedbackListener);
        ((EventBus2) this.eventBus).register(this.eventListener);
        ((EventBus2) this.eventBus).register(this.stateListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Unregisters the same three listeners that onAttachedToWindow registers, so the bus stops
        // calling into a detached layout.
        super.onDetachedFromWindow();
        ((EventBus2) this.eventBus).unregister(this.feedbackListener);
        ((EventBus2) this.eventBus).unregister(this.eventListener);
        ((EventBus2) this.eventBus).unregister(this.stateListener);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Shifts the list so its top sits at the header's current bottom: a top of 200 and a
        // bottom of 260 give an offset of +60.
        if (this.recyclerView != null) {
            ViewCompat.offsetTopAndBottom(this.recyclerView, this.collapsingHeader.getCurrentBottom() - this.recyclerView.getTop());
        }
    }

    @Override
    public final boolean onNestedFling(View view, float f, float f2, boolean z) {
        // Returning false leaves the fling to the child.
        return false;
    }

    @Override
    public final boolean onNestedPreFling(View view, float f, float f2) {
        boolean z;
        boolean z2;
        // Only a fully collapsed header that is not in the expanded state reacts to a fling.
        if (this.collapsingHeader.getCurrentHeight() == this.collapsedHeight && !this.expanded) {
            if (this.ufiView == null || this.ufiView.getVisibility() != View.VISIBLE) {
                z = false;
            } else {
                z = true;
            }
            // z2 holds when the ufi view is not visible, the fling goes down the list (positive
            // velocityY) and the last item is already visible.
            if (z || f2 <= 0.0f || (this.layoutManager == null || this.layoutManager.findLastVisibleItemPosition() != (this.layoutManager.getItemCount() - 1))) {
                z2 = false;
            } else {
                z2 = true;
            }
            // Either that case or a fast upward fling below -2500 expands the header; false is
            // still returned, so the list flings as well.
            if (z2 || f2 < -2500.0f) {
                animateTo(this, this.collapsingHeader.getCurrentHeight(), this.expandedHeight);
            }
        }
        return false;
    }

    @Override
    public final void onNestedPreScroll(View view, int i, int i2, int[] iArr) {
        // consumed[0] is always 0; consumed[1] starts as the part of dy the header took.
        iArr[0] = 0;
        iArr[1] = 0;
        if (i2 != 0) {
            int i3 = this.lastDirection;
            // Direction is recorded before scrollByDelta runs, and scrollByDelta may set it again.
            this.lastDirection = i2 <= 0 ? 1 : 0;
            iArr[1] = scrollByDelta(i2);
            if (this.footerView != null && this.ufiView != null) {
                if (this.footerHeight <= 0 && this.ufiView != null) {
                    this.footerHeight = this.ufiView.getHeight();
                }
                // At the list's bottom, the list itself and the ufi view are moved, and
                // consumed[1] is replaced by the list offset instead of the header's share.
                if (isAtBottom()) {
                    boolean z = i2 <= 0;
                    int i4 = 0;
                    int i5 = 0;
                    if (isAtBottom() && (z || this.recyclerView.getBottom() != this.ufiView.getTop() || this.footerView.getBottom() != this.ufiView.getBottom())) {
                        if (!z) {
                            this.ufiView.setAlpha(1.0f);
                            // Scrolling down, each view moves up by at most dy and stops where it
                            // lines up: dy 30 with footer bottom 1000 and ufi bottom 1080 gives
                            // max(-30, -80) = -30.
                            i4 = Math.max(-i2, this.footerView.getBottom() - this.ufiView.getBottom());
                            i5 = Math.max(-i2, this.ufiView.getTop() - this.recyclerView.getBottom());
                        } else {
                            // Scrolling up, only the list moves, down by at most -dy and no
                            // further than the footer bottom: dy -40 with a gap of 25 gives
                            // min(40, 25) = 25.
                            i5 = Math.min(-i2, this.footerView.getBottom() - this.recyclerView.getBottom());
                        }
                        ViewCompat.offsetTopAndBottom(this.ufiView, i4);
                        ViewCompat.offsetTopAndBottom(this.recyclerView, i5);
                    }
                    iArr[1] = -i5;
                } else {
                    // A change of direction resets the sum, so the threshold must be crossed in
                    // one direction.
                    if (i3 != this.lastDirection) {
                        this.scrollAccumulator = 0;
                    } else {
                        this.scrollAccumulator += i2;
                    }
                    if (!this.alphaAnimator.isRunning() && !isAtBottom() && Math.abs(this.scrollAccumulator) > this.scrollThreshold) {
                        this.animDirection = this.lastDirection;
                        // A down scroll with the ufi view showing slides its top to the footer
                        // bottom; an up scroll with it hidden slides its bottom back to the footer
                        // bottom.
                        if (this.animDirection == 0 && this.footerView.getBottom() > this.ufiView.getTop()) {
                            animateHeight(this, this.ufiView.getTop(), this.footerView.getBottom());
                        } else if (this.animDirection == 1 && this.footerView.getBottom() < this.ufiView.getBottom()) {
                            animateHeight(this, this.ufiView.getBottom(), this.footerView.getBottom());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onNestedScroll(View view, int i, int i2, int i3, int i4) {
        // Only leftover upward scroll (negative dyUnconsumed) reaches the header, so the header
        // expands after the list stops at its top.
        if (i4 < 0) {
            scrollByDelta(i4);
        }
    }

    @Override
    public final void onNestedScrollAccepted(View view, View view2, int i) {
        this.nestedHelper.setAxes(i);
    }

    @Override
    public final boolean onStartNestedScroll(View view, View view2, int i) {
        // A new gesture clears flingFlag, so a collapsed header again needs the list at offset 0
        // before it expands.
        this.flingFlag = false;
        // Bit 2 is the vertical axis, so horizontal-only scrolls are refused.
        boolean z = (i & 2) != 0;
        // A scroll-to-top event after an expand clears the expanded state, which lets this gesture
        // be accepted.
        if (this.expanded && this.scrolledToTop) {
            this.expanded = false;
            this.scrolledToTop = false;
        }
        if (!this.canExpand || !z || this.expanded) {
            return false;
        }
        return true;
    }

    @Override
    public final void onStopNestedScroll(View view) {
        this.nestedHelper.reset();
        int currentHeight = this.collapsingHeader.getCurrentHeight();
        // A header left between its limits snaps to collapsed after a downward scroll
        // (lastDirection 0) and to expanded after an upward one.
        if (currentHeight != this.collapsingHeader.getCollapsedHeight() && currentHeight != this.collapsingHeader.getExpandedHeight()) {
            animateTo(this, currentHeight, this.lastDirection == 0 ? this.collapsingHeader.getCollapsedHeight() : this.collapsingHeader.getExpandedHeight());
        }
    }

    // Resizes the header for a scroll delta and returns the part of the delta it consumed.
    private int scrollByDelta(int i) {
        int min;
        boolean z = true;
        boolean z2 = i <= 0;
        int currentHeight = this.collapsingHeader.getCurrentHeight();
        // Nothing is consumed when expanding a header already at expanded height or collapsing one
        // already at collapsed height.
        if ((!z2 || currentHeight != this.expandedHeight) && (z2 || currentHeight != this.collapsedHeight)) {
            if (this.collapsingHeader.getCurrentHeight() != this.collapsedHeight) {
                z = false;
            }
            // A collapsed header expands only if the list is at scroll offset 0 or this gesture
            // has already collapsed it.
            if (!z || this.recyclerView.computeVerticalScrollOffset() == 0 || this.flingFlag) {
                this.lastDirection = z2 ? 1 : 0;
                int currentHeight2 = this.collapsingHeader.getCurrentHeight();
                if (!z2) {
                    // Collapse example: collapsed 100, current 150 and dy 80 take min(50, 80) =
                    // 50; the height becomes 100 and 50 is returned.
                    min = Math.min(currentHeight - this.collapsedHeight, i);
                    this.flingFlag = true;
                    currentHeight2 -= min;
                } else {
                    // Expand example: expanded 300, current 150 and dy -80 take min(150, 80) = 80;
                    // the height becomes 230 and -80 is returned.
                    min = Math.min(this.expandedHeight - currentHeight, -i);
                    currentHeight2 += min;
                }
                setHeight(this, currentHeight2);
                // The list moves by the same change in height, so it stays under the header.
                ViewCompat.offsetTopAndBottom(this.recyclerView, currentHeight2 - currentHeight);
                return z2 ? -min : min;
            }
        }
        return 0;
    }

    /**
     * True when the last visible item is at index A0J.getItemCount() - 1, or when the first visible item is
     * at that index while the list bottom is above the footer bottom.
     */
    private boolean isAtBottom() {
        boolean z;
        boolean z2;
        LinearLayoutManager layoutManagerBase = (LinearLayoutManager) this.recyclerView.mLayout;
        if (layoutManagerBase.findFirstVisibleItemPosition() == this.recyclerView.A0J.getItemCount() - 1) {
            z = true;
        } else {
            z = false;
        }
        if (layoutManagerBase.findLastVisibleItemPosition() != this.recyclerView.A0J.getItemCount() - 1) {
            z2 = false;
        } else {
            z2 = true;
        }
        boolean z3 = this.recyclerView.getBottom() < this.footerView.getBottom();
        if (z2 || (z && z3)) {
            return true;
        }
        return false;
    }
}
