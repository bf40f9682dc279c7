/*
 * Jumps the horizontal day list, without animation, to the position of a given date;
 * ScrollableDayView.setSelectedDate posts it so the jump waits until the list has been laid out.
 */
package app.livingroom;

import java.util.Calendar;

public final class ScrollToDateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.pages.app.booking.calendar.widget.ScrollableDayView$2";
    public final ScrollableDayView scrollView;
    public final Calendar date;

    public ScrollToDateRunnable(ScrollableDayView scrollView, Calendar date) {
        this.scrollView = scrollView;
        this.date = date;
    }

    @Override
    public final void run() {
        ScrollableDayView dayView = this.scrollView;
        dayView.layoutManager.scrollToPosition(dayView.calendarUtils.getDayPosition(date, dayView.locale));
    }
}
