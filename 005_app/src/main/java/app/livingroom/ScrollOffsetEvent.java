/*
 * Carries one offset value, which StickyScrollSubscriber passes on to
 * StickyHeaderManager.setOffset.
 */
package app.livingroom;

public final class ScrollOffsetEvent implements Event {
    public final int offset;

    public ScrollOffsetEvent(int offset) {
        this.offset = offset;
    }
}
