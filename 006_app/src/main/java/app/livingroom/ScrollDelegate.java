package app.livingroom;

/** Refreshes an expandable controller's anchor as its list scrolls. */
public final class ScrollDelegate extends ListenerDispatchBase {
    public final ExpandableAnimationController controller;

    public ScrollDelegate(ExpandableAnimationController controller) {
        this.controller = controller;
    }
}
