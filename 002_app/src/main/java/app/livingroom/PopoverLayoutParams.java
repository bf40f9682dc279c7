package app.livingroom;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Swipe tracking for a dismissable view. A move past the touch slop becomes a swipe in its main
 * direction when the touch predicate and the callback accept it; the callback then hears each
 * movement (onSwipe with the distance moved), and on release a fling (through
 * SwipeGestureListener), a plain release (onDrag) or a cancel.
 */
public class PopoverLayoutParams {
    public SwipeCallback swipeCallback;
    public TouchPredicate touchPredicate;
    /** SwipeDirection flags a fling may be reported in. */
    public int swipeFlags = 15;
    /** HIDDEN once a fling was reported, until the next touch starts. */
    public Integer swipeState = VisibilityState2.VISIBLE;
    /** DRAGGING while a swipe is running, IDLE otherwise. */
    public Integer dragState = VisibilityState2.IDLE;
    /** Pixels the popover's content sits below the top of its window. */
    public int offset;
    /** How a drag moves the content, as the layout's attributes give it. */
    public Integer dragMode;
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private SwipeDirection direction;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public PopoverLayoutParams(Context context) {
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether the parent should take the touch stream: once a swipe has started. */
    public final boolean shouldIntercept(MotionEvent event) {
        track(event);
        return this.dragState == VisibilityState2.DRAGGING;
    }

    /** Handles a touch the view receives; consumed from the down through a running swipe. */
    public final boolean handleTouch(MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        boolean dragging = this.dragState == VisibilityState2.DRAGGING;
        track(event);
        return dragging || event.getActionMasked() == MotionEvent.ACTION_DOWN || this.dragState == VisibilityState2.DRAGGING;
    }

    /** Only the given directions may be flung in. */
    public final void setDirections(SwipeDirection... directions) {
        int flags = 0;
        for (SwipeDirection direction : directions) {
            flags |= direction.mFlag;
        }
        this.swipeFlags = flags;
    }

    /** Ends the running swipe without telling the callback. */
    public final void reset() {
        this.dragState = VisibilityState2.IDLE;
        this.direction = null;
    }

    private void track(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.swipeState = VisibilityState2.VISIBLE;
                this.downX = x;
                this.downY = y;
                if (this.direction != null && this.touchPredicate != null && this.touchPredicate.canContinueSwipe(x, y)) {
                    this.dragState = VisibilityState2.DRAGGING;
                } else {
                    reset();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.dragState != VisibilityState2.DRAGGING) {
                    startIfSwiping(x, y);
                } else {
                    this.swipeCallback.onSwipe(x - this.lastX, y - this.lastY, this.direction);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (this.dragState == VisibilityState2.DRAGGING && this.swipeState != VisibilityState2.HIDDEN) {
                    this.swipeCallback.onDrag(x, y);
                }
                this.dragState = VisibilityState2.IDLE;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (this.dragState == VisibilityState2.DRAGGING) {
                    this.swipeCallback.onCancel();
                }
                reset();
                break;
            default:
                break;
        }
        this.lastX = x;
        this.lastY = y;
    }

    private void startIfSwiping(float x, float y) {
        float dx = x - this.downX;
        float dy = y - this.downY;
        if (Math.abs(dx) < this.touchSlop && Math.abs(dy) < this.touchSlop) {
            return;
        }
        SwipeDirection swipeDirection = Math.abs(dx) > Math.abs(dy)
                ? (dx > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT)
                : (dy > 0 ? SwipeDirection.DOWN : SwipeDirection.UP);
        if ((this.touchPredicate == null || this.touchPredicate.canStartSwipe(this.downX, this.downY))
                && this.swipeCallback != null && this.swipeCallback.canSwipe(x, y, swipeDirection)) {
            this.direction = swipeDirection;
            this.dragState = VisibilityState2.DRAGGING;
        }
    }
}
