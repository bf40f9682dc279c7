/*
 * Applies a timestamp in seconds to the calendar fragment after CalendarTimeCallback posts it. It
 * sets the day view's scroll hour, selects the day in the mini calendar and the day view,
 * refreshes the fragment and moves the month spinner.
 */
package app.livingroom;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import java.util.Calendar;

public final class SelectDateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment$16$1";
    public final CalendarFragmentRef fragmentRef;
    public final long timestamp;

    public SelectDateRunnable(CalendarFragmentRef fragmentRef, long timestamp) {
        this.fragmentRef = fragmentRef;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        AppointmentCalendarV3Fragment fragment = fragmentRef.fragment;
        CalendarUtils calendarUtils = fragment.calendarUtils;
        Calendar cal = calendarUtils.getCalendar(fragment.locale);
        cal.setTimeInMillis(1000L * timestamp);
        AppointmentCalendarV3Fragment calendarFragment = fragmentRef.fragment;
        ScrollableDayView dayView = calendarFragment.scrollableDayView;
        CalendarUtils utils = calendarFragment.calendarUtils;
        // A second calendar keeps the time of day, because cal is cleared to midnight below; 14:30
        // gives a targetScrollHour of 14.
        Calendar calendar = utils.getCalendar(calendarFragment.locale);
        calendar.setTimeInMillis(1000L * timestamp);
        dayView.targetScrollHour = calendar.get(11);
        CalendarUtils.clearTime(cal);
        fragmentRef.fragment.miniCalendar.setSelectedDate(cal);
        // Both widgets receive the same Calendar instance.
        fragmentRef.fragment.scrollableDayView.setSelectedDate(cal);
        AppointmentCalendarV3Fragment.refresh(fragmentRef.fragment);
        // Calendar.MONTH (field 2) matches the spinner's 0–11 positions; MonthSpinnerListener
        // ignores this call because the day view already holds that month.
        fragmentRef.fragment.monthSpinner.setSelection(cal.get(2));
    }
}
