package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener of a 360 video's touch plugins: hands taps to the callback at view coordinates.
 * With the quick-tap experiment a tap counts as soon as the finger lifts; otherwise only once it
 * can no longer become a double tap.
 */
public class GestureDetectorWrapper extends GestureDetector.SimpleOnGestureListener {
    private final boolean quickTap;
    public GestureCallback gestureCallback;
    public VideoPlayerEventBus eventBus;

    public GestureDetectorWrapper(boolean quickTap, GestureCallback gestureCallback) {
        this.quickTap = quickTap;
        this.gestureCallback = gestureCallback;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return this.quickTap && tap(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return !this.quickTap && tap(e);
    }

    private boolean tap(MotionEvent e) {
        if (this.gestureCallback == null) {
            return false;
        }
        this.gestureCallback.onTap(e.getX(), e.getY());
        return true;
    }
}
