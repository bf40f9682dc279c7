package app.livingroom;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Feeds a touch plugin's motion events to a GestureDetector that reports to the given listener.
 * Long presses are recognised only when longPressEnabled is set.
 */
public final class GestureDispatcher {
    private final GestureDetector gestureDetector;

    public GestureDispatcher(Context context, GestureDetector.OnGestureListener listener, boolean longPressEnabled) {
        this.gestureDetector = new GestureDetector(context, listener);
        this.gestureDetector.setIsLongpressEnabled(longPressEnabled);
    }

    public final boolean handleTouchEvent(MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
