package app.livingroom;

/** Refreshes an expandable controller's anchor as its feed list scrolls, once the list is ready. */
public final class FeedSelectionHelper extends ListenerDispatchBase {
    public final ExpandableAnimationController holder;
    public final FeedRowState rowState;

    public FeedSelectionHelper(ExpandableAnimationController holder, FeedRowState rowState) {
        this.holder = holder;
        this.rowState = rowState;
    }
}
