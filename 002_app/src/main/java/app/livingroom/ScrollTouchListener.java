/*
 * Feeds every touch on the day view to its gesture detector; returning the detector's result lets
 * unhandled events reach the view's own scrolling.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollTouchListener implements View.OnTouchListener {
    public final ScrollableDayView scrollView;

    public ScrollTouchListener(ScrollableDayView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return scrollView.gestureDetector.onTouchEvent(event);
    }
}
