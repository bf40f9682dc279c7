/*
 * A RecyclerView for rich documents that runs scrolls through its own request flow and gates
 * flings and touch interception on child touch targets. submitScrollToPositionRequest2 stores a
 * ScrollRequest and starts the scroll, and onLayout then finishes it in one or two passes tracked
 * by scrollState, optionally centering the target. Once it finishes, onLayout adds a jump-to-top
 * button when the target list is not at position 0. Flings are refused while a visible child holds
 * a matching Touchable or the ScrollStateHelper consumes them. Every touch first goes to both bot
 * detection controllers, and the first draw with items posts a FirstDrawEvent timed with the
 * injected clock.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.businessintegrity.botdetection_fb4a.BDController;

public class RichDocumentRecyclerView extends BaseRecyclerView {
    /**
     * When true, a request without an alignment gets an extra centering pass in onLayout; the
     * constructor sets it to true.
     */
    public boolean centerScrollEnabled;
    /**
     * Set by the first draw that has items, so FirstDrawEvent is posted at most once per instance.
     */
    public boolean hasDrawnContent;
    public BotDetectionController botDetectionWo;
    public BDController botDetectionFb4a;
    public ManagedProvider eventProvider;
    public ManagedProvider clockProvider;
    public ManagedProvider touchStateProvider;
    /**
     * Progress of the pending request: VisibilityState2.ONE on submit, TWO after the centering
     * pass, ZERO when finished. onLayout unboxes it in its switch, so it must not be null; the
     * constructor starts it at ZERO.
     */
    public Integer scrollState;
    /**
     * Request waiting for onLayout to complete it; it is non-null only from submit until the
     * layout pass that completes it.
     */
    public ScrollRequest pendingScrollRequest;
    /**
     * Also passed to A10 in the constructor; fling hands it the vertical velocity before asking
     * whether it consumes the fling.
     */
    public final ScrollStateHelper scrollHelper;

    /**
     * Searches a child subtree. A Touchable counts when it supports VisibilityState2.TWO, and
     * FrameLayout and BaseLinearLayout children are searched recursively. Any other view, and
     * null, counts as false. The OR keeps scanning after a hit, so every branch is visited.
     */
    private boolean containsTouchable(View view) {
        boolean containsTouchable = false;
        if (view != null) {
            if (view instanceof Touchable)
            {
                Touchable touchable = (Touchable) view;
                containsTouchable |= touchable.supports(VisibilityState2.TWO);
            }
            else if (view instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) view;
                int childCount = frameLayout.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    containsTouchable |= containsTouchable(frameLayout.getChildAt(i));
                }
            }
            else if (view instanceof BaseLinearLayout) {
                BaseLinearLayout baseLinearLayout = (BaseLinearLayout) view;
                int childCount = baseLinearLayout.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    containsTouchable |= containsTouchable(baseLinearLayout.getChildAt(i));
                }
            }
        }
        return containsTouchable;
    }

    /**
     * Tells whether a screen point falls on a visible item whose sticky host claims the touch.
     * Positions run from the first visible one through first plus child count minus one. Each
     * found item's bounds are shifted by the list's screen location so they compare with screen
     * coordinates: a list at y 200 and an item spanning 50 to 350 give a rect spanning 250 to 550.
     * A null list or layout manager yields false.
     */
    public static boolean hasTouchableItemAt(RecyclerView recyclerView, int x, int y) {
        StickyHeaderHost host;
        boolean hasChild = false;

        if (recyclerView != null) {
            ScrollPositionSource layoutManager = (ScrollPositionSource) recyclerView.mLayout;
            if (layoutManager != null) {
                int childIndex = layoutManager.getFirstVisiblePosition();
                int lastChildIndex = childIndex + ((RecyclerView.LayoutManager) layoutManager).getChildCount() - 1;
                int[] location = new int[2];
                recyclerView.getLocationOnScreen(location);
                Rect rect = new Rect();
                while (childIndex <= lastChildIndex) {
                    StickyViewHolder stickyViewHolder = (StickyViewHolder) recyclerView.A0b(childIndex);
                    if (stickyViewHolder != null) {
                        View holderView = ((BaseViewHolder) stickyViewHolder).itemView;
                        rect.set(holderView.getLeft() + location[0], holderView.getTop() + location[1],
                                holderView.getRight() + location[0], holderView.getBottom() + location[1]);
                        host = stickyViewHolder.host;
                        // A hit needs both the item bounds and the host's own isTouchInside. The
                        // component is cast to StickyComponent here, so each holder's host must
                        // carry one.
                        if (rect.contains(x, y) && ((StickyComponent) host.getComponent()).host.isTouchInside(x, y)) {
                            hasChild = true;
                            break;
                        }

                        // A TouchTargetComponent host claims the touch through isTouchInside
                        // alone, even when the point lies outside this item's bounds.
                        if (host.getComponent() instanceof TouchTargetComponent && ((TouchTargetComponent) stickyViewHolder.host.getComponent()).host.isTouchInside(x, y)) {
                            hasChild = true;
                            break;
                        }
                    }
                    ++childIndex;
                }
            }
        }
        return hasChild;
    }

    /**
     * Runs containsTouchable over the views found from the first visible position through first
     * plus child count, inclusive; positions without a view return null and add false. The layout
     * manager must implement ScrollPositionSource and be set, or the first call fails.
     */
    public static boolean anyChildTouchable(RichDocumentRecyclerView recyclerView) {
        ScrollPositionSource layoutManager = (ScrollPositionSource) ((RecyclerView) recyclerView).mLayout;
        int i = layoutManager.getFirstVisiblePosition();
        int count = i + ((RecyclerView.LayoutManager) layoutManager).getChildCount();
        boolean containsTouchable = false;
        for (; i <= count; ++i) {
            containsTouchable |= recyclerView.containsTouchable(((RecyclerView.LayoutManager) layoutManager).findViewByPosition(i));
        }
        return containsTouchable;
    }

    /**
     * Returns false without calling the base fling when a visible child has a touch target or the
     * helper consumes the fling; otherwise the base fling decides.
     */
    @Override
    public final boolean fling(int deltaX, int deltaY)
    {
        boolean anyChildTouchable = anyChildTouchable(this);
        ScrollStateHelper scrollStateHelper = scrollHelper;
        if (scrollStateHelper != null) {
            // Stored before consumesFling is asked, so the helper holds this fling's velocity when
            // it answers.
            scrollStateHelper.velocityY = deltaY;
            anyChildTouchable |= scrollStateHelper.consumesFling();
        }
        return !anyChildTouchable && super.fling(deltaX, deltaY);
    }

    public void setCenterScrollToPositionRequests(boolean centerScrollToPositionRequests) {
        this.centerScrollEnabled = centerScrollToPositionRequests;
    }

    public RichDocumentRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Blocked so that every scroll goes through submitScrollToPositionRequest2 and the completion
     * steps in onLayout; code in this class calls super.scrollToPosition directly instead.
     */
    @Override
    public final void scrollToPosition(int position) {
        throw new UnsupportedOperationException("RichDocumentRecyclerView doesn't support this method. Use submitScrollToPositionRequest(ScrollToPositionRequest request) instead.");
    }

    /**
     * Starts a tracked scroll. Null requests and position -1 are ignored. Otherwise the request is
     * kept for onLayout and scrollState becomes ONE before scrolling. With an alignment, the
     * layout manager scrolls to the position with that offset; without one, the base scroll runs
     * and bypasses this class's throwing override.
     */
    public void submitScrollToPositionRequest2(ScrollRequest request) {
        if (request != null) {
            int position = request.position;
            if (request.position != -1) {
                pendingScrollRequest = request;
                scrollState = VisibilityState2.ONE;
                if (request.alignment != null) {
                    ((ScrollPositionSource) ((RecyclerView) this).mLayout).scrollToPositionWithOffset(position, request.alignment);
                }
                else {
                    super.scrollToPosition(position);
                }
            }
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Feeds each event to both bot detection controllers before normal dispatch, so they see every
     * event that reaches the list, including ones a child later consumes.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        this.botDetectionFb4a.processTouchEvent(null, event);
        this.botDetectionWo.processTouchEvent(null, event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Times the base draw with the injected clock. On the first draw where A0J is set and reports
     * at least one item, it posts a FirstDrawEvent with the end time and the elapsed time: a draw
     * from 1000 to 1016 posts 1016 and 16. Draws with no items leave the flag unset, so the event
     * waits for a draw with content.
     */
    @Override
    public final void draw(Canvas canvas) {
        long beforeDraw = ((Clock4) this.clockProvider.get()).now();
        super.draw(canvas);
        if (!hasDrawnContent && ((RecyclerView) this).A0J != null && ((RecyclerView) this).A0J.getItemCount() > 0) {
            hasDrawnContent = true;
            long afterDraw = ((Clock4) this.clockProvider.get()).now();
            ((EventBus9) this.eventProvider.get()).post(new FirstDrawEvent(afterDraw, afterDraw - beforeDraw));
        }

    }

    /**
     * Finds the child under the gesture either by position or from the TouchTracker's remembered
     * view, depending on resolveByPosition. Past the InterceptingView check, the list intercepts
     * only in position mode and only through the base logic; with a tracked view it never
     * intercepts.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
        TouchTracker touchTracker = (TouchTracker) this.touchStateProvider.get();
        View view;
        if (touchTracker.resolveByPosition) {
            view = ((RecyclerView) this).findChildViewUnder(paramMotionEvent.getX(), paramMotionEvent.getY());
        } else {
            view = ((TouchTracker) this.touchStateProvider.get()).touchedView;
        }

        // The child handles the gesture itself; the list does not intercept it.
        if ((view != null) && (view instanceof InterceptingView) && ((InterceptingView) view).onInterceptTouchEvent(paramMotionEvent)) {
            return false;
        }
        if (touchTracker.resolveByPosition) {
            return super.onInterceptTouchEvent(paramMotionEvent);
        }
        return false;
    }

    /**
     * Completes a pending scroll request after the base layout. It acts only when a request is
     * pending, A0J is a ScrollableLayout and the layout manager is a ScrollPositionSource;
     * otherwise the request waits for a later pass.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        ScrollRequest request = pendingScrollRequest;
        if (request != null && ((RecyclerView) this).A0J instanceof ScrollableLayout && ((RecyclerView) this).mLayout instanceof ScrollPositionSource) {
            boolean scrollStateValid = true;
            // State 1 finishes at once unless centering applies, state 2 means centering already
            // ran, and any other value leaves the request untouched.
            switch (scrollState) {
                case 1:
                    // Centers the target item first and finishes the request on the next layout pass.
                    if (centerScrollEnabled && request.alignment == null) {
                        View firstChild = getChildAt(0);
                        ((ScrollPositionSource) ((RecyclerView) this).mLayout).scrollToPositionWithOffset(pendingScrollRequest.position, getHeight() - firstChild.getHeight() >> 1);
                        scrollState = VisibilityState2.TWO;
                        scrollStateValid = false;
                    }
                    break;
                case 2:
                    break;
                default:
                    scrollStateValid = false;
                    break;
            }

                if (scrollStateValid) {
                    scrollState = VisibilityState2.ZERO;
                    ScrollTarget scrollTarget = pendingScrollRequest.target;
                    // The button is added only when the target list is not already at position 0;
                    // the request is cleared in both cases.
                    if (scrollTarget.layoutManager.getFirstVisiblePosition() != 0)
                    {
                        RichDocumentHost host = scrollTarget.host;
                        JumpToTopButton jumpToTopButton = new JumpToTopButton(((RichDocumentView) host).getContext());
                        final int jumpToTopButtonSize = ((DimensionResolver) ServiceLocator.getScoped(7, 33330, host.scope)).getDimensionPixelSize(2131303124);
                        jumpToTopButton.setBackground(ColorResolver.getDrawable(((RichDocumentView) host).getContext(), 2132150246));
                        Drawable drawable = ((DrawableFactory) ServiceLocator.getUnscoped(34075, host.scope)).createDrawable(((RichDocumentView) host).getContext(), ButtonStyle.JUMP_TO_TOP, ButtonPlacement.TOP_CENTER, IconScale.STANDARD);
                        drawable.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
                        jumpToTopButton.setImageDrawable(drawable);
                        jumpToTopButton.setPadding(0, 0, 0, 0);
                        jumpToTopButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // The width is twice the resolved size and the height equals it, so a size
                        // of 48 gives 96 by 48. The top margin set next is the sum of two
                        // dimension resources.
                        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(jumpToTopButtonSize << 1, jumpToTopButtonSize);
                        layoutParam.setMargins(0, ((DimensionResolver) ServiceLocator.getScoped(7, 33330, host.scope)).getDimensionPixelSize(2131303148) + ((RichDocumentView) host).getContext().getResources().getDimensionPixelSize(2132082767), 0, 0);
                        layoutParam.gravity = Gravity.CENTER_HORIZONTAL;
                        ((ViewGroup) (((RichDocumentView) host).rootView.findViewById(2131298187))).addView(jumpToTopButton, layoutParam);
                        // The animator gets the button, the component holder's event bus and the
                        // host list's layout manager; JumpToTopClickListener drives it on click.
                        HeaderAnimator headerAnimator = new HeaderAnimator(jumpToTopButton, (EventBus9) ServiceLocator.getScoped(1, 17204, ((InstantArticleFragment2)host).componentHolder), (ScrollLayoutManager) ((RecyclerView) ((RichDocumentView) host).recyclerView).mLayout);
                        jumpToTopButton.setOnClickListener(
                                new JumpToTopClickListener(scrollTarget, headerAnimator)
                        );
                    }
                    // Cleared only after a completing pass, so a request held back by the
                    // centering step survives to the next layout.
                    pendingScrollRequest = null;
                }
            }
        }

    /**
     * WebView children skip the base focus handling, which in RecyclerView can scroll the list to
     * bring a newly focused child into view.
     */
    @Override
    public final void requestChildFocus(View oldFocus, View newlyFocused) {
        if (!(newlyFocused instanceof WebView)) {
            super.requestChildFocus(oldFocus, newlyFocused);
        }
    }

    public RichDocumentRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sets the defaults first: center scrolling on, nothing drawn yet, scroll state ZERO.
     * Providers, both bot detection controllers and the scroll helper come from the context's
     * ServiceLocator. The helper and a RichDocumentScrollListener are then passed to A10.
     */
    public RichDocumentRecyclerView(Context context, AttributeSet attrs, int paramInt2) {
        super(context, attrs, paramInt2);
        hasDrawnContent = false;
        centerScrollEnabled = true;
        scrollState = VisibilityState2.ZERO;
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        eventProvider = ProviderFactory.create(17204, serviceLocator);
        clockProvider = ClockProvider.createProvider(serviceLocator);
        touchStateProvider = ProviderLookup.create(33332, serviceLocator);
        botDetectionFb4a = new BDController(serviceLocator);
        botDetectionWo = new BotDetectionController(serviceLocator);
        final ScrollStateHelper scrollStateHelper = new ScrollStateHelper(this);
        this.scrollHelper = scrollStateHelper;
        ((RecyclerView) this).A10(scrollStateHelper);
        ((RecyclerView) this).A10(new RichDocumentScrollListener(this));
    }
}
