/*
 * Turns bus state events into header and ufi animations on the owning CollapsingFooterLayout. An
 * expanded state saves the header height, shrinks the header to 0 and slides the ufi view down to
 * the footer bottom. Any other state restores the saved height and slides the ufi view back. The
 * owner's stateChanged flag and currentState skip a repeated event until an event marked ended
 * arrives.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class ExpandCollapseListener extends EventSubscriber2 {
    /**
     * Records whether the last expand moved the ufi view, so a collapse moves it back only when
     * needed; starts true.
     */
    private boolean animateUpdates = true;
    public final CollapsingFooterLayout owner;

    public ExpandCollapseListener(CollapsingFooterLayout collapsingFooterLayout) {
        this.owner = collapsingFooterLayout;
    }

    @Override
    public final void onEvent(Event event) {
        boolean z;
        boolean z2 = false;
        StateEvent stateEvent = (StateEvent) event;
        ScrollEvent scrollEvent = stateEvent.scroll;
        RecyclerView scrollTarget = scrollEvent.recyclerView;
        int scrollSource = scrollEvent.dy;
        CollapsingFooterLayout collapsingFooterLayout = this.owner;
        // The event is handled unless one is already in progress with the same RecyclerView and
        // dy.
        if (!collapsingFooterLayout.stateChanged || scrollTarget != collapsingFooterLayout.currentState.recyclerView || scrollSource != collapsingFooterLayout.currentState.dy) {
            collapsingFooterLayout.stateChanged = true;
            collapsingFooterLayout.currentState = scrollEvent;
            if (scrollEvent.equals(ScrollEvent.FIRST_EXPANDED_STATE) || scrollEvent.equals(ScrollEvent.SECOND_EXPANDED_STATE) || scrollEvent.equals(ScrollEvent.THIRD_EXPANDED_STATE) ? true : scrollEvent.equals(ScrollEvent.THIRD_EXPANDED_STATE)) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // A header already at 0 keeps the earlier savedHeight, so repeated expands do not
                // overwrite it with 0.
                if (collapsingFooterLayout.collapsingHeader.getCurrentHeight() != 0) {
                    CollapsingFooterLayout collapsingFooterLayout2 = this.owner;
                    collapsingFooterLayout2.savedHeight = collapsingFooterLayout2.collapsingHeader.getCurrentHeight();
                }
                CollapsingFooterLayout collapsingFooterLayout3 = this.owner;
                collapsingFooterLayout3.expanded = true;
                collapsingFooterLayout3.animDirection = 0;
                CollapsingFooterLayout.animateTo(collapsingFooterLayout3, collapsingFooterLayout3.collapsingHeader.getCurrentHeight(), 0);
                if (this.owner.ufiView != null) {
                    // The ufi view is moved only when its top is not already at the footer bottom.
                    if (this.owner.ufiView.getTop() != this.owner.footerView.getBottom()) {
                        z2 = true;
                    }
                    this.animateUpdates = z2;
                    if (z2) {
                        CollapsingFooterLayout collapsingFooterLayout4 = this.owner;
                        CollapsingFooterLayout.animateHeight(collapsingFooterLayout4, collapsingFooterLayout4.ufiView.getTop(), this.owner.footerView.getBottom());
                    }
                }
            } else {
                collapsingFooterLayout.expanded = false;
                collapsingFooterLayout.animDirection = 1;
                // Returns the header to the height saved on the last expand; savedHeight stays at
                // its default of 0 if no expand saved one.
                CollapsingFooterLayout.animateTo(collapsingFooterLayout, collapsingFooterLayout.collapsingHeader.getCurrentHeight(), this.owner.savedHeight);
                CollapsingFooterLayout collapsingFooterLayout5 = this.owner;
                if (collapsingFooterLayout5.ufiView != null && this.animateUpdates) {
                    CollapsingFooterLayout.animateHeight(collapsingFooterLayout5, collapsingFooterLayout5.ufiView.getBottom(), this.owner.footerView.getBottom());
                }
            }
        }
        // An ended event reopens the gate for the next event.
        if (stateEvent.ended) {
            this.owner.stateChanged = false;
        }
    }
}
