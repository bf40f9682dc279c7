/*
 * Carries the selected tab type and animation flag to LiveEventsStateHandler.
 */
package app.livingroom;

public final class TabChangedEvent extends QueueEvent {
    public final boolean animated;
    public final Integer tabType;

    public TabChangedEvent(Integer num, boolean z) {
        this.tabType = num;
        this.animated = z;
    }
}
