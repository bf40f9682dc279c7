package app.livingroom;

import android.view.MotionEvent;

/** A child view that may claim a gesture before the list around it scrolls. */
public interface InterceptingView {
    boolean onInterceptTouchEvent(MotionEvent event);
}
