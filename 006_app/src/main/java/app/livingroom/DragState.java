package app.livingroom;

/** Where a dragged tray stands: opened by the last drag, and fully open now. */
public final class DragState {
    public boolean isOpen;
    public boolean isFullyOpen;
}
