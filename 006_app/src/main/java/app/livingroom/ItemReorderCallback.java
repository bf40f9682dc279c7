package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Says how the rows of a list may be dragged and swiped, and hears the moves. The movement flags
 * pack the swipe directions in the second byte and the drag directions in the third, with both in
 * the first byte for the idle state.
 */
public abstract class ItemReorderCallback {
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    private static final int DIRECTION_FLAG_COUNT = 8;

    /** Example: drag directions 3 (up and down) and no swipe give 0x030003. */
    public static int makeMovementFlags(int dragFlags, int swipeFlags) {
        return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags) | makeFlag(ACTION_STATE_SWIPE, swipeFlags) | makeFlag(ACTION_STATE_DRAG, dragFlags);
    }

    public static int makeFlag(int actionState, int directions) {
        return directions << (actionState * DIRECTION_FLAG_COUNT);
    }

    public abstract int getMovementFlags(RecyclerView recyclerView, BaseViewHolder viewHolder);

    public abstract boolean onMove(RecyclerView recyclerView, BaseViewHolder viewHolder, BaseViewHolder target);

    public abstract void onSwiped(BaseViewHolder viewHolder, int direction);

    /** A row was picked up for a drag or swipe; actionState is idle when it is let go. */
    public void onSelectedChanged(BaseViewHolder viewHolder, int actionState) {
    }

    /** A drag or swipe of the row ended: the row goes back to where the list lays it out. */
    public void clearView(RecyclerView recyclerView, BaseViewHolder viewHolder) {
        viewHolder.itemView.setTranslationX(0.0f);
        viewHolder.itemView.setTranslationY(0.0f);
    }

    public boolean isLongPressDragEnabled() {
        return true;
    }

    public boolean isItemViewSwipeEnabled() {
        return true;
    }
}
