package app.livingroom;

/**
 * Pipeline event for the swipeable frame renderers: move to the frame at index, or, when it
 * carries a capture callback, report the pipeline's captures to that callback.
 */
public final class SwipeEvent {
    public final int index;
    public final CaptureCallback callback;

    public SwipeEvent(int index) {
        this.index = index;
        this.callback = null;
    }

    public SwipeEvent(CaptureCallback callback) {
        this.index = -1;
        this.callback = callback;
    }
}
