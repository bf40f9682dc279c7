package app.livingroom;

import android.view.MotionEvent;

/**
 * Listener that gets to inspect touch events before they reach the list.
 */
public interface OnInterceptTouchListener {

    /**
     * @see android.view.ViewGroup#onInterceptTouchEvent(MotionEvent)
     */
    boolean onInterceptTouchEvent(MotionEvent motionEvent);

}
