/*
 * Tracks a selected position and a previous position; both start at -1, before any position has
 * been set.
 */
package app.livingroom;

public final class SelectionTracker {
    public final ViewCallbacks callbacks;
    public int selectedPosition;
    public int previousPosition;

    public SelectionTracker(ViewCallbacks viewCallbacks) {
        this.callbacks = viewCallbacks;
        this.selectedPosition = -1;
        this.previousPosition = -1;
    }
}
