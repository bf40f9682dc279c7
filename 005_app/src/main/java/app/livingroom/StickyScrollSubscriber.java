/*
 * Takes ScrollOffsetEvent posts from the bus where StickyHeaderManager.addView registers it and
 * passes each offset to setOffset, with VisibilityState2.ZERO as the type.
 */
package app.livingroom;

public final class StickyScrollSubscriber extends EventSubscriber2 {
    public StickyHeaderManager owner;

    @Override
    public final Class getEventClass() {
        return ScrollOffsetEvent.class;
    }

    @Override
    public final void onEvent(Event e) {
        ScrollOffsetEvent scrollOffsetEvent = (ScrollOffsetEvent) e;
        this.owner.setOffset(VisibilityState2.ZERO, scrollOffsetEvent.offset);
    }

    /**
     * Leaves owner null, so it must be set before any event arrives.
     */
    public StickyScrollSubscriber() {
    }

    public StickyScrollSubscriber(StickyHeaderManager owner) {
        this();
        this.owner = owner;
    }
}
