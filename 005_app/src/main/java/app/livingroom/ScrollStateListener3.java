/*
 * Relays state events from the bus to the controller's CollapseListener set. Expanded states call
 * onExpanded on each listener, and any other state calls onCollapsed. The controller's busy flag
 * and lastState drop a repeat of the same RecyclerView and dy until an event marked ended clears
 * busy.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

public final class ScrollStateListener3 extends EventSubscriber2 {
    public final SessionController owner;

    public ScrollStateListener3(SessionController sessionController) {
        this.owner = sessionController;
    }

    @Override
    public final void onEvent(Event event) {
        boolean z;
        StateEvent stateEvent = (StateEvent) event;
        ScrollEvent scrollEvent = stateEvent.scroll;
        RecyclerView scrollTarget = scrollEvent.recyclerView;
        int scrollSource = scrollEvent.dy;
        SessionController sessionController = this.owner;
        // Handles the event when none is in progress, or when its RecyclerView or dy differs from
        // the last event.
        if (!sessionController.busy || scrollTarget != sessionController.lastState.recyclerView || scrollSource != sessionController.lastState.dy) {
            sessionController.busy = true;
            sessionController.lastState = scrollEvent;
            if (scrollEvent.equals(ScrollEvent.FIRST_EXPANDED_STATE) || scrollEvent.equals(ScrollEvent.SECOND_EXPANDED_STATE) || scrollEvent.equals(ScrollEvent.THIRD_EXPANDED_STATE) ? true : scrollEvent.equals(ScrollEvent.THIRD_EXPANDED_STATE)) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                for (CollapseListener onExpanded : (Set<CollapseListener>) sessionController.listeners) {
                    onExpanded.onExpanded();
                }
            } else {
                for (CollapseListener onCollapsed : (Set<CollapseListener>) sessionController.listeners) {
                    onCollapsed.onCollapsed();
                }
            }
        }
        // Cleared after the dispatch above, so a new ended event is still dispatched first.
        if (stateEvent.ended) {
            this.owner.busy = false;
        }
    }
}
