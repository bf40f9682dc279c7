package app.livingroom;

import android.view.MotionEvent;

/** Told of the drags over the camera screen and of the finger lifting when a drag settles. */
public interface TouchListener2 {
    void onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY, boolean isSwipe);

    void onSwipeSettled(MotionEvent event);
}
