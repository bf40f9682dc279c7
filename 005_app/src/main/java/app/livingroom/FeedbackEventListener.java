/*
 * Sets canExpand on the owning layout for each event; until that happens, onStartNestedScroll
 * refuses every nested scroll.
 */
package app.livingroom;

public final class FeedbackEventListener extends EventListener3 {
    public final CollapsingFooterLayout owner;

    public FeedbackEventListener(CollapsingFooterLayout collapsingFooterLayout) {
        this.owner = collapsingFooterLayout;
    }

    @Override
    public final void onEvent(Event event) {
        this.owner.canExpand = true;
    }
}
