package app.livingroom;

/**
 * The state a ControllerStateHolder wraps; no file here shows its members.
 */
public final class LiteCameraState {
}
