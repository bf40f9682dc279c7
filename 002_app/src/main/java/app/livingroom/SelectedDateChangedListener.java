/*
 * Carries the fragment to which ScrollStateListener7 passes a newly scrolled-to date.
 */
package app.livingroom;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class SelectedDateChangedListener {
    public final AppointmentCalendarV3Fragment fragment;

    public SelectedDateChangedListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }
}
