/*
 * Gesture listener that claims every single tap by returning true from onSingleTapUp; other
 * gestures keep the default handling.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapConsumer extends GestureDetector.SimpleOnGestureListener {
    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
