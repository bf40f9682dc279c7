package app.livingroom;

import android.view.MotionEvent;

/** Told of a touch on the camera screen outside its controls. */
public interface ScreenTouchHandler {
    void onScreenTouch(MotionEvent event);
}
