/*
 * Holds one calendar fragment reference; CalendarDataCallback reaches requestedCountView through
 * it as binder.subscriptionHolder.
 */
package app.livingroom;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class CalendarFragmentHolder {
    public final AppointmentCalendarV3Fragment fragment;

    public CalendarFragmentHolder(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }
}
