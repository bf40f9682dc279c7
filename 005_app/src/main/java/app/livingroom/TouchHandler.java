package app.livingroom;

import android.view.MotionEvent;

/** Takes the touches on a video view, and says whether it claims them before its children. */
public interface TouchHandler {
    boolean onTouchEvent(MotionEvent motionEvent);

    void setParentGestureHandler(GestureCallback gestureCallback);

    boolean shouldInterceptTouch();
}
