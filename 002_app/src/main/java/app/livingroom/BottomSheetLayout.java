/*
 * Lays out its first child as a sheet whose visible height, sheetHeight, stays between 0 and the
 * layout's padded height. The sheet moves either by translating the child down or, when sticky, by
 * resizing the child against the bottom. Each AnchorPosition turns into a height through
 * calculateHeight, clamped to that range. snapTo sets that height at once and moveTo animates it,
 * and both report the anchor reached to the DrawerListener. Touches become a drag once they pass
 * the touch slop and the child cannot scroll that way; the sheet follows the finger and, on
 * release, slides to the closest anchor. The content behind is dimmed in proportion to
 * sheetHeight.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A sheet that rises from the bottom over dimmed content. It rests at one of its anchors, is
 * dragged between them, and tells a listener the anchor it comes to rest at. A tap above the
 * sheet goes to the outer-area listener.
 */
public class BottomSheetLayout extends FrameLayout {
    private static final long MOVE_DURATION_MS = 250;

    // The anchor the sheet rests at; null before the anchors are set.
    public AnchorPosition position;
    /**
     * Compared by identity in contains and nearestAnchor. While the array is empty, nearestAnchor
     * returns null and a drag ends without moving the sheet.
     */
    private AnchorPosition[] anchors = new AnchorPosition[0];
    private AnchorPosition defaultAnchor;
    private DrawerListener positionChangeListener;
    private View.OnClickListener outerAreaClickListener;
    private float dimAlpha;
    // A sticky child is sized to the visible part of the sheet instead of sliding below the bottom.
    private boolean stickyChild;
    private boolean interactable = true;
    private boolean allowDragging = true;
    /**
     * The sheet's visible height in pixels above the bottom padding; content placement, dimming
     * and hit tests all read this one value.
     */
    private int sheetHeight;
    private ValueAnimator animator;
    private final int touchSlop;
    private float downY;
    /**
     * The sheet height when the finger went down; during a drag the height is this value minus the
     * finger's travel.
     */
    private int downHeight;
    private boolean dragging;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void setAnchors(AnchorPosition[] anchors) {
        this.anchors = anchors.clone();
        // A current position that is still among the new anchors is kept. Otherwise the sheet
        // snaps to the default anchor if it is listed, or else to the first anchor, so anchors {A,
        // B} with default C snap to A. An empty array leaves the position unchanged.
        if (position == null || !contains(position)) {
            AnchorPosition start = defaultAnchor != null && contains(defaultAnchor) ? defaultAnchor : anchors.length > 0 ? anchors[0] : null;
            if (start != null) {
                snapTo(start);
            }
        }
    }

    private boolean contains(AnchorPosition anchor) {
        for (AnchorPosition candidate : anchors) {
            if (candidate == anchor) {
                return true;
            }
        }
        return false;
    }

    public void setDefaultAnchor(AnchorPosition anchor) {
        this.defaultAnchor = anchor;
    }

    public void setActiveAnchor(AnchorPosition anchor) {
        snapTo(anchor);
    }

    public void setPositionChangeListener(DrawerListener listener) {
        this.positionChangeListener = listener;
    }

    public void setOnOuterAreaClickListener(View.OnClickListener listener) {
        this.outerAreaClickListener = listener;
    }

    /** The darkness of the content behind the sheet when the sheet is at its full height, 0 to 1. */
    public void setDimAlpha(float dimAlpha) {
        this.dimAlpha = dimAlpha;
        invalidate();
    }

    public void setStickyChild(boolean stickyChild) {
        this.stickyChild = stickyChild;
        requestLayout();
    }

    /** Whether the sheet answers touches at all. */
    public void setInteractable(boolean interactable) {
        this.interactable = interactable;
    }

    public void setAllowDragging(boolean allowDragging) {
        this.allowDragging = allowDragging;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private int maxHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int heightOf(AnchorPosition anchor) {
        // Clamps the anchor's requested height to 0..maxHeight: a request of 900 in a 600 px
        // layout gives 600, and a negative request gives 0.
        return Math.max(0, Math.min(maxHeight(), anchor.calculateHeight(content(), maxHeight())));
    }

    /** Puts the sheet at the anchor at once. */
    public void snapTo(AnchorPosition anchor) {
        if (animator != null) {
            animator.cancel();
        }
        position = anchor;
        // Before the first layout there is no height to measure against, so only position is set
        // and onLayout computes the height later. The listener is still notified at once.
        if (getHeight() > 0) {
            setSheetHeight(heightOf(anchor));
        } else {
            requestLayout();
        }
        notifyAnchor();
    }

    /** Slides the sheet to the anchor. */
    public void moveTo(final AnchorPosition anchor) {
        if (animator != null) {
            animator.cancel();
        }
        // Before layout there is nothing to animate, so the move becomes a snap.
        if (getHeight() == 0) {
            snapTo(anchor);
            return;
        }
        // position keeps the old anchor until the animation ends; onLayout skips recomputing while
        // the animator runs, so the animator alone sets the height.
        animator = ValueAnimator.ofInt(sheetHeight, heightOf(anchor));
        animator.setDuration(MOVE_DURATION_MS);
        animator.addUpdateListener(animation -> setSheetHeight((Integer) animation.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            // Set when a newer snapTo or moveTo cancels this animation. Because onAnimationEnd
            // also runs after a cancel, without this flag a superseded move would overwrite
            // position and report a stale anchor.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    position = anchor;
                    notifyAnchor();
                }
            }
        });
        animator.start();
    }

    private void notifyAnchor() {
        if (positionChangeListener != null) {
            positionChangeListener.onAnchorChanged(this, position);
        }
    }

    private void setSheetHeight(int height) {
        sheetHeight = height;
        placeContent();
        invalidate();
    }

    private void placeContent() {
        View content = content();
        if (content == null) {
            return;
        }
        if (stickyChild) {
            content.setTranslationY(0);
            // The layout params change only when the height differs, since setLayoutParams
            // triggers a new layout pass. The bottom gravity keeps the resized child against the
            // bottom.
            if (content.getLayoutParams().height != sheetHeight) {
                LayoutParams params = (LayoutParams) content.getLayoutParams();
                params.height = sheetHeight;
                params.gravity = android.view.Gravity.BOTTOM;
                content.setLayoutParams(params);
            }
        } else {
            // Shifts the child so its top lands sheetHeight above the bottom padding: in a 1000 px
            // layout with no padding, a child at top 0 with sheetHeight 300 moves down 700.
            content.setTranslationY(getHeight() - getPaddingBottom() - sheetHeight - content.getTop());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputes the height from the anchor only when no animation or drag controls it, so a
        // layout pass in the middle of a move does not make the sheet jump.
        if (position != null && (animator == null || !animator.isRunning()) && !dragging) {
            sheetHeight = heightOf(position);
        }
        placeContent();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int max = maxHeight();
        if (dimAlpha > 0 && max > 0) {
            // Scales the dim by how far the sheet is raised: dimAlpha 0.6 with the sheet at half
            // of maxHeight gives round(255 × 0.6 × 0.5) = 77, drawn as black at that alpha.
            int alpha = Math.round(255 * dimAlpha * Math.min(1f, sheetHeight / (float) max));
            canvas.drawColor(alpha << 24);
        }
        super.dispatchDraw(canvas);
    }

    private boolean aboveSheet(float y) {
        return y < getHeight() - getPaddingBottom() - sheetHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!interactable) {
            // When the layout is not interactable, every event is kept from the children, and
            // onTouchEvent then returns false, so neither the children nor this layout handles it.
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downHeight = sheetHeight;
                dragging = false;
                // A down above the sheet is intercepted so the tap reaches onTouchEvent and can go
                // to the outer-area listener; a down on the sheet is left to the child.
                return aboveSheet(event.getY());
            case MotionEvent.ACTION_MOVE:
                View content = content();
                // The finger's direction picks the scroll check: moving up, with y falling, asks
                // whether the child can scroll further down, so a list scrolls itself before the
                // sheet is dragged.
                boolean childScrolls = content != null && content.canScrollVertically(downY > event.getY() ? 1 : -1);
                if (allowDragging && !childScrolls && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!interactable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downHeight = sheetHeight;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && allowDragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up lowers y and raises the sheet: downHeight 300 with a
                    // move 50 px up gives 350, clamped to 0..maxHeight.
                    setSheetHeight(Math.max(0, Math.min(maxHeight(), downHeight - Math.round(event.getY() - downY))));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // The nearest anchor may be the one the sheet started from; the sheet then
                    // slides back, and the listener is told that anchor again.
                    AnchorPosition nearest = nearestAnchor();
                    if (nearest != null) {
                        moveTo(nearest);
                    }
                } else if (aboveSheet(event.getY()) && outerAreaClickListener != null) {
                    outerAreaClickListener.onClick(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (position != null) {
                        // A cancelled drag returns to the anchor the sheet last rested at, not to
                        // the nearest one.
                        moveTo(position);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private AnchorPosition nearestAnchor() {
        AnchorPosition nearest = null;
        int best = Integer.MAX_VALUE;
        for (AnchorPosition anchor : anchors) {
            int distance = Math.abs(heightOf(anchor) - sheetHeight);
            // Strict less-than keeps the earlier anchor on a tie: with anchors at 200 and 400 and
            // the sheet at 300, the first anchor wins.
            if (distance < best) {
                best = distance;
                nearest = anchor;
            }
        }
        return nearest;
    }
}
