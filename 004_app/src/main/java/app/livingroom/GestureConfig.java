package app.livingroom;

/** How an attachment view takes gestures: whether it zooms, and its touch slop and long-press delay. */
public final class GestureConfig {
    public final boolean zoomEnabled;
    public final int touchSlop;
    public final int longPressDelayMs;

    public GestureConfig(boolean zoomEnabled, int touchSlop, int longPressDelayMs) {
        this.zoomEnabled = zoomEnabled;
        this.touchSlop = touchSlop;
        this.longPressDelayMs = longPressDelayMs;
    }
}
