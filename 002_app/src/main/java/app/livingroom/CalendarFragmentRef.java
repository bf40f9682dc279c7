/*
 * Holds the calendar fragment so callbacks and runnables such as SelectDateRunnable can reach it
 * later.
 */
package app.livingroom;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class CalendarFragmentRef {
    public final AppointmentCalendarV3Fragment fragment;

    public CalendarFragmentRef(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }
}
