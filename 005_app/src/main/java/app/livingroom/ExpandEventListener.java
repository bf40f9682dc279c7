/*
 * On each ScrollEvent2, marks the owning layout as scrolled to top, which onStartNestedScroll uses
 * to clear the expanded state.
 */
package app.livingroom;

public final class ExpandEventListener extends EventListenerBase {
    public final CollapsingFooterLayout owner;

    public ExpandEventListener(CollapsingFooterLayout collapsingFooterLayout) {
        this.owner = collapsingFooterLayout;
    }

    @Override
    public final void onEvent(Event event) {
        this.owner.scrolledToTop = true;
    }
}
