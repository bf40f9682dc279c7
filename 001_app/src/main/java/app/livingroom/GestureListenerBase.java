package app.livingroom;

/**
 * Hears a two-finger rotation from a RotateGestureDetector. Each callback does nothing by default,
 * so a listener overrides only the ones it needs; one that overrides none lets the rotation pass.
 */
public class GestureListenerBase {
    /** Whether to follow the rotation that starts. */
    public boolean onRotateBegin(RotateGestureDetector detector) {
        return true;
    }

    /** Whether the delta was used; an unused delta keeps adding up until it is. */
    public boolean onRotate(RotateGestureDetector detector) {
        return false;
    }

    public void onRotateEnd(RotateGestureDetector detector) {
    }
}
