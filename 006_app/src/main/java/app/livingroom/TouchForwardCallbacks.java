package app.livingroom;

import android.view.MotionEvent;

/** Receives the touches that a view hands on to another. */
public interface TouchForwardCallbacks {
    void onTouchDown(MotionEvent motionEvent);

    void onTouchForward(MotionEvent motionEvent);

    void onTouchCancel(MotionEvent motionEvent);
}
