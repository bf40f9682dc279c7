/*
 * Wraps a single calendar fragment reference in a final field that is set once at construction.
 */
package app.livingroom;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class CalendarFragmentWrapper {
    public final AppointmentCalendarV3Fragment fragment;

    public CalendarFragmentWrapper(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }
}
