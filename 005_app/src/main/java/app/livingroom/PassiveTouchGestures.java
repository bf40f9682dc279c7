/*
 * Gesture detector built with the experiment flag off and no tap callback.
 */
package app.livingroom;

public final class PassiveTouchGestures extends GestureDetectorWrapper {
    public PassiveTouchGestures() {
        super(false, null);
    }
}
