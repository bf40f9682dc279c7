/*
 * Supports drag reordering of a list held in ServiceSortState, which is also the adapter. Each
 * move swaps two items, notifies the move and marks the state changed. Swipe flags are zero,
 * onSwiped does nothing and long-press drag is off.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public final class ServiceSortTouchCallback extends ItemTouchCallback {
  private final ServiceSortState state;

  public ServiceSortTouchCallback(ServiceSortState sortState) {
    this.state = sortState;
  }

  public final int getMovementFlags(RecyclerView recyclerView,
      BaseViewHolder baseViewHolder) {
    return makeMovementFlags(3, 0);
  }

  public final void onSwiped(BaseViewHolder baseViewHolder, int i) {
  }

  public final boolean isLongPressDragEnabled() {
    return false;
  }

  public final boolean isItemViewSwipeEnabled() {
    return true;
  }

  public final boolean onMove(RecyclerView recyclerView, BaseViewHolder baseViewHolder,
      BaseViewHolder baseViewHolder2) {
    ServiceSortState sortState = this.state;
    int position = baseViewHolder.getPosition();
    int position2 = baseViewHolder2.getPosition();
    Collections.swap(sortState.items, position, position2);
    ((BaseRecyclerAdapter) sortState).notifyItemMoved(position, position2);
    // A move onto the same position still swaps and notifies, but does not count as a change.
    if (position != position2) {
      sortState.changed = true;
    }
    return true;
  }
}
