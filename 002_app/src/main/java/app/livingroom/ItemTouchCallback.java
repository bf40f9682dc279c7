package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags and swipes the rows of a list. A long press picks a row up when long-press drag is
 * enabled, and moving it over another row asks onMove; a sideways swipe past half the row width,
 * while swipe is enabled and in an allowed direction, hands the row to onSwiped. Directions are
 * the bits UP 1, DOWN 2, LEFT 4 and RIGHT 8: the drag ones in the low byte of the movement flags,
 * the swipe ones in the next.
 */
public abstract class ItemTouchCallback implements RecyclerView.OnItemTouchListener {
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;
    private int touchSlop;
    private BaseViewHolder touched;
    private int dragPosition = -1;
    private boolean swiping;
    private float downX;
    private float downY;

    public abstract int getMovementFlags(RecyclerView recyclerView, BaseViewHolder viewHolder);

    public abstract void onSwiped(BaseViewHolder viewHolder, int direction);

    public abstract boolean isLongPressDragEnabled();

    public abstract boolean isItemViewSwipeEnabled();

    public abstract boolean onMove(RecyclerView recyclerView, BaseViewHolder viewHolder, BaseViewHolder target);

    public static int makeMovementFlags(int dragFlags, int swipeFlags) {
        return (swipeFlags << 8) | dragFlags;
    }

    public final void attachToRecyclerView(RecyclerView list) {
        this.recyclerView = list;
        this.touchSlop = ViewConfiguration.get(list.getContext()).getScaledTouchSlop();
        this.gestureDetector = new GestureDetector(list.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent event) {
                startDrag();
            }
        });
        list.addOnItemTouchListener(this);
    }

    private BaseViewHolder holderUnder(float x, float y) {
        View child = this.recyclerView.findChildViewUnder(x, y);
        RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(child);
        return holder instanceof BaseViewHolder ? (BaseViewHolder) holder : null;
    }

    private void startDrag() {
        BaseViewHolder holder = this.touched;
        if (holder != null && !this.swiping && isLongPressDragEnabled()
                && (getMovementFlags(this.recyclerView, holder) & 0xff) != 0) {
            this.dragPosition = holder.getPosition();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView list, MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                this.touched = holderUnder(this.downX, this.downY);
                this.dragPosition = -1;
                this.swiping = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (this.dragPosition >= 0) {
                    return true;
                }
                float dx = event.getX() - this.downX;
                if (this.touched != null && isItemViewSwipeEnabled()
                        && (getMovementFlags(list, this.touched) >> 8) != 0
                        && Math.abs(dx) > this.touchSlop && Math.abs(dx) > Math.abs(event.getY() - this.downY)) {
                    this.swiping = true;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release right after the long press ends the drag without a click on the row.
                boolean dragging = this.dragPosition >= 0;
                this.dragPosition = -1;
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public final void onTouchEvent(RecyclerView list, MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (this.dragPosition >= 0) {
            if (action == MotionEvent.ACTION_MOVE) {
                moveDragged(list, event);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                this.dragPosition = -1;
            }
        } else if (this.swiping && this.touched != null) {
            View row = this.touched.itemView;
            float dx = event.getX() - this.downX;
            if (action == MotionEvent.ACTION_MOVE) {
                row.setTranslationX(dx);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                this.swiping = false;
                int direction = dx < 0 ? LEFT : RIGHT;
                // The swiped row stays out of sight; the owner rebinds it if the swipe is undone.
                if (action == MotionEvent.ACTION_UP && Math.abs(dx) > row.getWidth() / 2f
                        && ((getMovementFlags(list, this.touched) >> 8) & direction) != 0) {
                    row.setTranslationX(dx < 0 ? -row.getWidth() : row.getWidth());
                    onSwiped(this.touched, direction);
                } else {
                    row.setTranslationX(0);
                }
            }
        }
    }

    /** The held row trades places with the row under the finger, in a direction its flags allow. */
    private void moveDragged(RecyclerView list, MotionEvent event) {
        BaseViewHolder target = holderUnder(event.getX(), event.getY());
        RecyclerView.ViewHolder held = list.findViewHolderForAdapterPosition(this.dragPosition);
        if (target == null || !(held instanceof BaseViewHolder) || target.getPosition() == this.dragPosition
                || target.getPosition() < 0) {
            return;
        }
        int direction = target.getPosition() < this.dragPosition ? UP : DOWN;
        if ((getMovementFlags(list, (BaseViewHolder) held) & direction) == 0) {
            return;
        }
        int to = target.getPosition();
        onMove(list, (BaseViewHolder) held, target);
        this.dragPosition = to;
    }
}
