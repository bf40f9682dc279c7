package app.livingroom;

/**
 * Told when the last info view left a debug overlay.
 */
public interface DebugOverlayListener {
    void onAllInfoRemoved(DebugOverlayView overlay);
}
