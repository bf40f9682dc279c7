/*
 * When the horizontal day list stops scrolling, turns the first visible position into a date and
 * passes it to the fragment as the new selected date.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ScrollStateListener7 extends RecyclerScrollListener {
    public final ScrollableDayView scrollView;

    public ScrollStateListener7(ScrollableDayView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs once the list settles, not while it is
        // dragged or flung.
        if (scrollState == 0) {
            int dayPosition = scrollView.layoutManager.findFirstVisibleItemPosition();
            ScrollableDayView dayView = scrollView;
            CalendarUtils calendarUtils = dayView.calendarUtils;
            Locale locale = dayView.locale;
            Calendar cal = calendarUtils.getCalendar(locale);
            // Positions count from a fixed origin: the week start containing epoch time 0, cleared
            // to midnight, which is then passed with the position to calendarUtils.withHour.
            cal.setTime(new Date(0L));
            cal = calendarUtils.getWeekStart(cal, locale);
            CalendarUtils.clearTime(cal);
            cal = calendarUtils.withHour(cal, dayPosition, locale);
            // Settling on the day already selected changes nothing; with no listener set,
            // scrolling never changes the fragment's date.
            if (!CalendarUtils.isSameDay(cal, scrollView.adapter.selectedDate)) {
                SelectedDateChangedListener listener = scrollView.selectedDateListener;
                if (listener != null) {
                    AppointmentCalendarV3Fragment.setSelectedDate(listener.fragment, cal);
                }
            }
        }
    }
}
