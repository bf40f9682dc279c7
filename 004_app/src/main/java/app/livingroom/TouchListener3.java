package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Tells a photo's touch handler when a touch is a single tap, the gesture its click needs. */
public final class TouchListener3 extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
