package app.livingroom;

/**
 * Sticks the sticky views to their anchors again after the list lays out: the manager works out
 * their ranges as after a scroll that moved nothing.
 */
public final class AnchorLayoutListener extends LayoutListenerBase {
    public final StickyHeaderManager manager;

    public AnchorLayoutListener(StickyHeaderManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onEvent(Event event) {
        this.manager.onEvent(new ScrollEvent(((ListLayoutEvent) event).recyclerView, 0));
    }
}
