package app.livingroom;

/** Tells a list's owner which of its items now show: firstVisibleIndex to lastVisibleIndex. */
public final class ViewportChangedEvent {
    public final int firstVisibleIndex;
    public final int lastVisibleIndex;

    public ViewportChangedEvent(int firstVisibleIndex, int lastVisibleIndex) {
        this.firstVisibleIndex = firstVisibleIndex;
        this.lastVisibleIndex = lastVisibleIndex;
    }
}
