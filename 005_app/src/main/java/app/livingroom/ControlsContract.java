package app.livingroom;

/** Controls of a video player that can be locked, so taps and timers leave them as they are. */
public interface ControlsContract {
}
