/*
 * Relays the list's scroll callbacks to the event bus. Each onScrolled posts a ScrollEvent with
 * the vertical delta. A change to the dragging state posts a ViewScrollEvent for the list. A
 * change to the settling state runs the touchable scan.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class RichDocumentScrollListener extends RecyclerScrollListener {
    public final RichDocumentRecyclerView owner;

    public RichDocumentScrollListener(RichDocumentRecyclerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // In RecyclerView, state 1 is SCROLL_STATE_DRAGGING and state 2 is SCROLL_STATE_SETTLING.
        if (newState == 1) {
            ((EventBus9) owner.eventProvider.get()).post(new ViewScrollEvent(VisibilityState2.ONE, recyclerView, null));
        } else if (newState == 2) {
            RichDocumentRecyclerView.anyChildTouchable(owner);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ((EventBus9) owner.eventProvider.get()).post(new ScrollEvent(recyclerView, dy));
    }
}
