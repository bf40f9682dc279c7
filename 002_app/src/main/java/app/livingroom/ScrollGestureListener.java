/*
 * On each scroll gesture, asks the day adapter to update its position to the day position of its
 * selected date, then returns the default gesture result, so the touch is not claimed here.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ScrollableDayView scrollView;

    public ScrollGestureListener(ScrollableDayView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        ScrollableDayView dayView = scrollView;
        DayAdapter adapter = dayView.adapter;
        adapter.updatePosition(dayView.calendarUtils.getDayPosition(adapter.selectedDate, dayView.locale));
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
