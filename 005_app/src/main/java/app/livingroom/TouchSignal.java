/*
 * Wraps one TouchPoint as a Signal2 tagged with the TOUCH_SIGNAL type.
 */
package app.livingroom;

public final class TouchSignal extends Signal2 {
    public TouchSignal(final long l, final PackageName packageName, final TouchPoint touchPoint) {
        super(l, packageName, touchPoint, MediaItemType.TOUCH_SIGNAL);
    }
}
